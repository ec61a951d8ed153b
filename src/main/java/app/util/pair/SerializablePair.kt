package app.util.pair

import java.io.Serializable

/**
 * A pair of two references that can be put in a Bundle or Intent, unlike android.util.Pair.
 * Destructured through component1/component2 in PairKt.
 */
class SerializablePair<F, S>(@JvmField val first: F, @JvmField val second: S) : Serializable
