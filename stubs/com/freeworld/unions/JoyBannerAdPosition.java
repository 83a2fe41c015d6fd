// Stand-in for the ad SDK's banner positions: those the game names.
package com.freeworld.unions;

public enum JoyBannerAdPosition {
	POS_LEFT_TOP, POS_MID_TOP
}
