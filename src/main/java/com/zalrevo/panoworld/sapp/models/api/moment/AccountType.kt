/*
 * Maps each account kind to a fixed integer code held in value.
 */
package com.zalrevo.panoworld.sapp.models.api.moment

enum class AccountType (val value: Int) {
    STUDENT(0),
    TEACHER(7),
}
