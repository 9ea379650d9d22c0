/*
 * Declares a type with no properties; it serves as the element type of the Children children list.
 */
package com.calsavia.hzscomm.model

class ChildrenX
