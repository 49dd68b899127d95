/*
 * A MapEvent whose only payload is the given ContextService instance.
 */
package com.welrira.ui.activity.map.mvvm

import com.welrira.services.context.ContextService

import app.map.MapEvent

class ServiceBounded(val contextService: ContextService) : MapEvent()
