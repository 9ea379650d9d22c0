package com.calsavia.hzscomm.model

/**
 * DESC:接口请求参数
 */
class Params
