// Stand-in for ClarityConfig of Microsoft Clarity (not served by Maven Central). Kotlin, because the
// app passes logLevel as a named argument.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(val projectId: String, val logLevel: LogLevel = LogLevel.None)
