/*
 * Extension functions that let android.util.Pair and SerializablePair be destructured like Kotlin
 * pairs and be converted to and from kotlin.Pair. Every conversion makes a new pair that holds the
 * same two references.
 */
package app.util.pair

import android.annotation.SuppressLint
import android.util.Pair
import kotlin.Pair as Pair2

/**
 * Lets an android.util.Pair be destructured as val (a, b) = pair, together with component2 below.
 */
@SuppressLint("UnknownNullness")
inline operator fun <F, S> Pair<F, S>.component1(): F {
    return first
}

/**
 * Same destructuring support for SerializablePair; component2 below completes it.
 */
@SuppressLint("UnknownNullness")
inline operator fun <F, S> SerializablePair<F, S>.component1(): F {
    return first
}

@SuppressLint("UnknownNullness")
inline operator fun <F, S> Pair<F, S>.component2(): S {
    return second
}

@SuppressLint("UnknownNullness")
inline operator fun <F, S> SerializablePair<F, S>.component2(): S {
    return second
}

/**
 * Builds a new pair that holds the same first and second references.
 */
inline fun <F, S> Pair2<F, S>.toAndroidPair(): Pair<F, S> =
    android.util.Pair(first, second)

inline fun <F, S> Pair2<F, S>.toSerializablePair(): SerializablePair<F, S> =
    SerializablePair(first, second)

fun <F, S> Pair<F, S>.toKotlinPair(): Pair2<F, S> = Pair2(this.first, this.second)

fun <F, S> SerializablePair<F, S>.toKotlinPair(): Pair2<F, S> =
    Pair2(this.first, this.second)
