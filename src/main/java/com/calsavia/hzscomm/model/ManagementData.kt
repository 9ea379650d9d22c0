/*
 * Groups two PeopleItem lists with Dept values; detp holds one Dept apart from the depts list.
 */
package com.calsavia.hzscomm.model

data class ManagementData(
    val depts: List<Dept>,
    val detp: Dept,
    val list: List<PeopleItem>,
    val distributionLogList: List<PeopleItem>
)
