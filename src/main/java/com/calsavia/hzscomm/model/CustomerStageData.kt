/*
 * Groups three lists of ContractStageVo, one each for contract, intention and store stages.
 */
package com.calsavia.hzscomm.model

data class CustomerStageData(
    val contractStageVo: List<ContractStageVo>,
    val intentionStageVo: List<ContractStageVo>,
    val storeStageVo: List<ContractStageVo>
)
