package app.logging

import timber.log.Timber

/** The app's log tree (Timber): tagged by calling class, to logcat. */
class LogTree : Timber.DebugTree()
