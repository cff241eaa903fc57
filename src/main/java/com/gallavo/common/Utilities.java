package com.gallavo.common;

/**
 * Time helpers for the players' labels and seek bars.
 */
public class Utilities
{
	/**
	 * Formats a time as m:ss, or h:mm:ss from one hour on.
	 */
	public String milliSecondsToTimer(long milliseconds)
	{
		long hours = milliseconds / (1000 * 60 * 60);
		long minutes = (milliseconds / (1000 * 60)) % 60;
		long seconds = (milliseconds / 1000) % 60;
		if(hours > 0)
		{
			return String.format("%d:%02d:%02d", hours, minutes, seconds);
		}
		return String.format("%d:%02d", minutes, seconds);
	}

	/**
	 * Share of the track played, 0..100; 0 when the total is 0.
	 */
	public int getProgressPercentage(long currentDuration, long totalDuration)
	{
		if(totalDuration == 0)
		{
			return 0;
		}
		return (int) (currentDuration * 100 / totalDuration);
	}

	/**
	 * Position in milliseconds for a progress of 0..100.
	 */
	public int progressToTimer(int progress, int totalDuration)
	{
		return (int) ((long) progress * totalDuration / 100);
	}
}
