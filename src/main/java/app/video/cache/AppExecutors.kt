/*
 * Two shared executors that last for the whole process: a single-thread one that runs disk tasks
 * one at a time in the order they were submitted, and a fixed pool for other background work.
 */
package app.video.cache

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's worker threads: one for disk work, done in order, and a small pool for other
 * background work (scans, decoding). Their threads are daemons, so they never keep the process.
 */
object AppExecutors {

	private val diskIO: ExecutorService = Executors.newSingleThreadExecutor(threadFactory("disk-io"))

	/**
	 * One thread per processor, kept between 2 and 4: 1 core gives 2 threads, 8 cores give 4.
	 */
	private val background: ExecutorService =
		Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4), threadFactory("background"))

	/** Runs disk reads and writes one after another. */
	@JvmStatic
	fun diskIO(): Executor = diskIO

	@JvmStatic
	fun background(): Executor = background

	private fun threadFactory(name: String): ThreadFactory {
		// One counter per factory, so threads are named app-disk-io-1, app-background-1,
		// app-background-2 and so on.
		val count = AtomicInteger()
		return ThreadFactory { runnable ->
			Thread(runnable, "app-$name-${count.incrementAndGet()}").apply { isDaemon = true }
		}
	}
}
