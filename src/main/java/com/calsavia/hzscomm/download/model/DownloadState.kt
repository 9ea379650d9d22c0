/*
 * Outcomes a download reports: progress as a fraction, a success with any result, or the failure.
 */
package com.calsavia.hzscomm.download.model

sealed class DownloadState {
    /** progress is a fraction from 0.0 to 1.0. */
    data class Progress(val progress: Double) : DownloadState()
    data class Success(val result: Any?) : DownloadState()
    data class Error(val error: Throwable) : DownloadState()
}
