/*
 * Name and stage are fixed once built, while count stays reassignable afterwards.
 */
package com.calsavia.hzscomm.model

data class ContractStageVo(var count: String, val name: String, val stage: Int)
