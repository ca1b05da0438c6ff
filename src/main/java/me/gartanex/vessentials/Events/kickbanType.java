/*
 * Declares three action constants: kick, ban and unban.
 */
package me.gartanex.vessentials.Events;

public enum kickbanType {
	KICK, BAN, UNBAN;
}
