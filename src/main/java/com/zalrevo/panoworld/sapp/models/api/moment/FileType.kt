/*
 * Tags a file as local or network, each carrying an integer code.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

enum class FileType (val value: Int) {
    LOCAL_FILE(1),
    NET_FILE(2)
}
