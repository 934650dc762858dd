/*
 * Declares no properties, so an instance holds no values at all.
 */
package com.raltetix.request.bean

class AssistantTypeBean
