/*
 * Factory helpers that build a ParamList, either empty or from arbitrary arguments.
 */
package app.params

fun empty(): ParamList
{
	return ParamList()
} /*empty*/

fun of(vararg parameters: Any): ParamList
{
	return ParamList(parameters.toList())
} /*of*/
