package app.trace

/** Marker class: [CallerLocator.locateFirstCaller] finds the frame that called into it. */
class FirstTarget

/** Marker class: [CallerLocator.locateSecondCaller] finds the frame that called into it. */
class SecondTarget
