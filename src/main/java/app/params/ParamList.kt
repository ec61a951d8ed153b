package app.params

/** An ordered list of parameters, built by [empty] and [of]. */
class ParamList(val parameters: List<Any> = emptyList())
