/*
 * Lists the three states a Resource can report: success, error, loading.
 */
package app.ads2

enum class ResourceStatus {
    Success,
    Error,
    Loading,
}
