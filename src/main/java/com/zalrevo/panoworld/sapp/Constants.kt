package com.zalrevo.panoworld.sapp

/**
 * Where the backend, its file host and its web pages live. All of them come from one setting, the
 * system property "sapp.server" (the backend's root URL, ending with '/'), which points at this
 * machine unless set otherwise. Read on every use, so a test can point the app at its own server.
 */
object Constants {
    private val server: String
        get() = System.getProperty("sapp.server", "http://localhost:8080/")

    /** Retrofit's base URL for every API; relative and absolute paths both resolve from here. */
    val BASE_URL_V2: String
        get() = server

    /** The file host: images, audio, video, subtitles and avatars, by relative key. */
    val OSS_BASE_URL: String
        get() = server + "oss/"

    /** The web app: html/ pages and the #/ routes of reports and works. */
    val WEBAPP_URL: String
        get() = server + "webapp/"

    /** Moment media (images, voice, video) uploaded to the same file host. */
    val IMAGE_URL: String
        get() = server + "oss/"
}
