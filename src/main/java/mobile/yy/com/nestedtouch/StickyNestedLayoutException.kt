/*
 * Defines an unchecked exception that carries only a message string.
 */
package mobile.yy.com.nestedtouch

class StickyNestedLayoutException : RuntimeException {
    /**
     * The only constructor takes a message and no cause.
     */
    constructor(error: String) : super(error)
}
