/*
 * The steps of the pause flow in PauseProfileFlowScreen, in the order they are shown.
 */
package com.app.flowlauncher.digitalDetox

enum class PausePhase { BREATHING, CONFIRM, DURATION_SELECT }
