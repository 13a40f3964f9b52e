/*
 * Styles a BigStyleMeta can request: big text or big picture.
 */
package app.notification.type

enum class BigStyleType {
    BIG_TEXT, BIG_PICTURE
}
