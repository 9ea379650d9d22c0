/*
 * Pairs a domain name with a URL for one file.
 */
package com.calsavia.hzscomm.model

/**
 * As a data class, equality compares both fields.
 */
data class FileData(
    val domainName: String,
    val url: String
)
