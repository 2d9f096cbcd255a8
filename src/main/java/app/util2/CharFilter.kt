/*
 * Removes the characters at positions 0, 3, 6 and so on from an optional string.
 */
package app.util2


object CharFilter {

    /**
     * 过滤字符串，过滤掉每三个字符中的第一个字符。
     *
     * @param text 输入的字符串
     * @return 过滤后的字符串
     */
    fun dropEveryThirdChar(text: String?): String? {
        return text?.let {
            // Only indices not divisible by three survive, so "abcdef" becomes "bcef"; null input
            // returns null.
            it.filterIndexed { index, char ->
                index % 3 != 0
            }.toString()
        }
    }
}
