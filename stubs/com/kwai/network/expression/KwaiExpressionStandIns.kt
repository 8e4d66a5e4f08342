/*
 * Stand-in for the Kwai Ads SDK's expression engine (not served): the six types that RpnProgram
 * parses with and evaluates through. The reader knows numbers, quoted strings, names (read as
 * operands) and the structural tokens; it has no operators, so a node is a list of values and
 * yields its last one.
 */
package com.kwai.network.expression

import org.json.JSONException

interface Expression {
    @Throws(JSONException::class)
    fun evaluate(context: EvalContext?, input: Any?): Any?
}

/** The values that operands name. */
class EvalContext(private val values: Map<String, Any?> = emptyMap()) {
    operator fun get(name: String): Any? = values[name]
}

data class Operand(val name: String)

/** flags bit 0 marks a function token. */
enum class Token(val symbol: Char, val flags: Int = 0, val arity: Int = 0, val associativity: Int = 0, val precedence: Int = 0) {
    END('}'), SEPARATOR(';'), COMMA(','), LEFT_PAREN('('), RIGHT_PAREN(')'), BLOCK('{')
}

class TokenReader(val source: String) {
    var position = 0
        private set
    private val starts = ArrayList<Int>()

    /** The next token, number, string or operand, or null at the end of the source. */
    fun next(): Any? {
        while (position < source.length && source[position] <= ' ') position++
        if (position == source.length) return null
        val start = position
        starts += start
        val c = source[position++]
        Token.values().firstOrNull { it.symbol == c }?.let { return it }
        if (c == '\'' || c == '"') {
            val end = source.indexOf(c, start + 1)
            require(end > 0) { "unclosed string: $this" }
            position = end + 1
            return source.substring(start + 1, end)
        }
        while (position < source.length && (source[position].isLetterOrDigit() || source[position] in "._")) position++
        val word = source.substring(start, position)
        require(c.isLetterOrDigit() || c == '_') { "unexpected '$c': $this" }
        return if (c.isDigit()) word.toDouble() else Operand(word)
    }

    /** Steps back over the token last read. */
    fun back() {
        position = starts.removeAt(starts.size - 1)
    }

    override fun toString() = "$source at $position"
}

class RpnNode(val rpnList: List<Any>, val src: String) : Expression {
    override fun evaluate(context: EvalContext?, input: Any?): Any? = when (val value = rpnList.lastOrNull()) {
        is Operand -> context?.get(value.name)
        is Expression -> value.evaluate(context, input)
        else -> value
    }
}
