package statusbar

/** Which system bars [StatusBarUtils.hide] hides. */
enum class StatusBarFlags {
	/** The status bar and the navigation bar; a swipe from the edge shows them for a moment. */
	FLAG_HIDE_BAR,
}
