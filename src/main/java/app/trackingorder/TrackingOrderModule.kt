/*
 * Koin module built from TrackingOrderModuleDefinition's declarations.
 */
package app.trackingorder

import org.koin.core.module.Module
import org.koin.dsl.module

val trackingOrderModule: Module = module(moduleDeclaration = TrackingOrderModuleDefinition)
