/*
 * A holder that cannot be instantiated; its empty companion can host extension members.
 */
package app.auth.coroutines

class NavArgsHolder private constructor() {
    companion object
}
