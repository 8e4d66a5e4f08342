/*
 * Turns a token stream into a list of statements, converting each from infix to postfix order with
 * the shunting-yard method, and later runs them in order. parse reads statements separated by
 * SEPARATOR tokens until END or the end of input, and builds one RpnNode for each statement that
 * is not empty. A BLOCK token makes parse call itself, so a nested program becomes a single
 * operand. evaluate runs each node with the same context and input and keeps only the last result.
 */
package com.kwai.network.expression

import java.util.Stack
import org.json.JSONException

/**
 * Reverse Polish Notation program
 */
class RpnProgram(val rpnList: List<RpnNode>, src: String) : Expression {

    /**
     * Nodes run in list order and the value of every node but the last is discarded; an empty
     * program returns null.
     */
    @Throws(JSONException::class)
    override fun evaluate(context: EvalContext?, input: Any?): Any? {
        var result: Any? = null
        rpnList.forEach { result = it.evaluate(context, input) }
        return result
    }

    companion object Parser2 {
        fun parse(tokenReader: TokenReader, blockName: String?): RpnProgram {
            // Reader offset at entry, used at the end to cut out the program's whole source text.
            val start = tokenReader.position
            val rpnList = mutableListOf<RpnNode>()
            while (true) {
                // A null token means the input is used up. END finishes this program, and leading
                // or repeated SEPARATORs are skipped. Any other token is pushed back so the inner
                // loop reads it as the first token of the statement.
                val token = tokenReader.next() ?: break
                when (token) {
                    Token.END -> break
                    Token.SEPARATOR -> continue
                    else -> tokenReader.back()
                }
                // Label used only in error messages, e.g. "root[2]" for the third node at top
                // level, or "block.block[0]" inside a nested call.
                val name = blockName?.takeIf { it.isNotEmpty() }?.let { "$it.block" } ?: "root"
                val nodePosition = "$name[${rpnList.size}]"

                // tokens is the output in postfix order; stack holds operators, parentheses and
                // function tokens still waiting to be output.
                val tokens = mutableListOf<Any>()
                val stack = Stack<Token>()
                val nodeStart = tokenReader.position
                while (true) {
                    val next = tokenReader.next() ?: break
                    when (next) {
                        is Number, is String, is Operand -> tokens += next
                        is Token -> {
                            // function tokens are pushed straight onto the stack
                            if ((next.flags and 1) == 0) {
                                // A comma outputs the operators of the current argument but leaves
                                // the LEFT_PAREN on the stack, so a comma outside any parentheses
                                // fails the check below.
                                if (next == Token.COMMA) {
                                    while (stack.isNotEmpty() && stack.peek() != Token.LEFT_PAREN) {
                                        tokens += stack.pop()
                                    }
                                    require(stack.isNotEmpty()) {
                                        "comma misplaced or parentheses mismatched: $tokenReader ($nodePosition)"
                                    }
                                    continue
                                } else if (next == Token.LEFT_PAREN) {
                                } else if (next == Token.RIGHT_PAREN) {
                                    // Outputs everything down to the matching LEFT_PAREN and drops
                                    // it. A function token found right under it is then output
                                    // too, so f(a, b) becomes a b f.
                                    while (stack.isNotEmpty() && stack.peek() != Token.LEFT_PAREN) {
                                        tokens += stack.pop()
                                    }
                                    require(stack.isNotEmpty()) {
                                        "parentheses mismatched: $tokenReader ($nodePosition)"
                                    }
                                    stack.pop()
                                    if (stack.isNotEmpty()) {
                                        if ((stack.peek().flags and 1) != 0) {
                                            tokens += stack.pop()
                                        }
                                    }
                                    continue
                                } else if (next == Token.SEPARATOR) {
                                    // SEPARATOR ends this statement. END is pushed back so the
                                    // outer loop sees it and stops.
                                    break
                                } else if (next == Token.END) {
                                    tokenReader.back()
                                    break
                                } else {
                                    // The nested call reads up to and including its own END, and
                                    // the returned RpnProgram goes into the output as one operand.
                                    if (next == Token.BLOCK) {
                                        // parse block
                                        tokens += parse(tokenReader, "block")
                                        continue
                                    } else {
                                        // parse binary and unary operators
                                        if (next.arity == 0) {
                                            // Tokens with arity zero take no operands and go
                                            // straight to the output.
                                            tokens += next
                                            continue
                                        } else {
                                            // Pops while the stacked token binds at least as
                                            // tightly (associativity 1) or strictly more tightly
                                            // (associativity 2). For example, if * outranks + and
                                            // both use 1, a + b * c gives a b c * +, while a * b +
                                            // c gives a b * c +.
                                            while (stack.isNotEmpty()) {
                                                val top = stack.peek()
                                                val shouldPop =
                                                    (next.associativity == 1 && next.precedence <= top.precedence) ||
                                                            (next.associativity == 2 && next.precedence < top.precedence)
                                                if (!shouldPop) {
                                                    break
                                                }
                                                tokens += stack.pop()
                                            }
                                        }
                                    }
                                }
                            }
                            // Left parentheses, function tokens and operators all reach this push;
                            // the empty LEFT_PAREN branch falls through to it.
                            stack.push(next)
                        }
                        else -> throw IllegalArgumentException("unknown token $next: $tokenReader ($nodePosition)")
                    }
                }
                // Outputs the remaining stack. A leftover LEFT_PAREN, or any token whose
                // associativity is 0, makes the statement invalid.
                while (stack.isNotEmpty()) {
                    val token = stack.pop()
                    if (token == Token.LEFT_PAREN) {
                        throw IllegalArgumentException("parentheses mismatched: $tokenReader ($nodePosition)")
                    }
                    if ((token?.associativity ?: 0) == 0) {
                        throw IllegalArgumentException("syntax error: $tokenReader ($nodePosition)")
                    }
                    tokens += token
                }
                // A statement that produced nothing becomes no node. A node's source is the text
                // from its first token to the current offset, with leading and trailing characters
                // up to space trimmed.
                if (tokens.isNotEmpty()) {
                    val nodeRange = nodeStart until tokenReader.position
                    rpnList += RpnNode(
                        rpnList = tokens,
                        src = tokenReader.source.substring(nodeRange).trim { it <= ' ' }
                    )
                }
            }
            return RpnProgram(
                rpnList = rpnList,
                src = tokenReader.source.substring(start until tokenReader.position)
            )
        }
    }
}
