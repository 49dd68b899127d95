package com.welrira.ui.activity.map.mvvm

import com.welrira.services.context.ContextService

import events.UiEvent

/**
 * Event that hands the bound ContextService to whoever handles it.
 */
class ServiceBounded(val contextService: ContextService) : UiEvent()
