/*
 * Map event carrying a ContextService that must not be null; instances compare by identity.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import com.welrira.services.context.ContextService

class ServiceBound(val contextService: ContextService) : MapEvent()
