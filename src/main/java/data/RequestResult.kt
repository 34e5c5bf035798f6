package data

/**
 * The answer to a request a screen made, handed on once.
 */
class RequestResult(val content: Any?)
