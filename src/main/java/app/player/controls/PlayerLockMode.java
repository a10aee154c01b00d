/*
 * Two player lock modes, LOCK and FULLSCREEN, with no fields or behavior.
 */
package app.player.controls;

public enum PlayerLockMode {
	LOCK,
	FULLSCREEN
}
