package com.pelrivio.frmwrk.common.utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import org.cocos2d.types.CGPoint;
import org.jbox2d.common.Vec2;

public class MathUtil {

	public static Vec2 GetScaledVelocity(Vec2 velocity, float scale) {
		// Rebuilds the vector from its angle and the scaled speed. A zero vector gives atan2 of 0
		// and returns (0, 0).
		float angle = (float) Math
				.atan2(velocity.y, velocity.x);
		double speed = GetVelocityAmplitude(velocity);
		float newSpeed = (float) (speed * scale);
		return new Vec2(
				(float) (newSpeed * Math.cos(angle)),
				(float) (newSpeed * Math.sin(angle)));
	}

	public static float GetVelocityAmplitude(Vec2 v) {
		return (float) Math.sqrt((v.x * v.x + v.y * v.y));
	}

	public static float GetRandomFloatNumber(float from, float to) {
		Random rand = new Random();
		// nextFloat is in [0, 1), so the result lies in [from, to).
		float randomNumber = (rand.nextFloat() * (to - from)) + from;
		if (randomNumber < from) {
			randomNumber = from;
		}
		return randomNumber;
	}

	public static int GetRandomIntNumber(int from, int to) {
		Random rand = new Random();
		// Draws evenly from [from, to); with from=3 and to=5 it returns 3 or 4. to must be above
		// from or nextInt throws.
		return rand.nextInt(to - from) + from;
	}

	public static int getRandomIntWithExclusion(int start, int end,
			TreeSet<Integer> alreadThereParentRows) {
		Random rnd = new Random();
		int ret = start;
		int excLen = alreadThereParentRows.size();
		// Draws among the values left after exclusion, then steps past each excluded value at or
		// below the draw in ascending order. For start=0, end=4 and {1,3}, range is 3: a draw of 1
		// becomes 2 and a draw of 2 becomes 4. With nothing left, start is stepped past the set.
		int range = end - start + 1 - excLen;
		if (range > 0)
			ret += rnd.nextInt(range);
		for (Iterator<Integer> iterator = alreadThereParentRows.iterator(); iterator
				.hasNext();) {
			Integer value = iterator.next();
			if (ret < value) {
				break;
			} else {
				ret += 1;
			}
		}
		return ret;
	}

	public static int[] columnSum(int[][] array) {
		// The result length comes from the first row. An empty outer array or a longer later row
		// throws, and shorter rows add nothing.
		int[] sum = new int[array[0].length];
		for (int i = 0; i < array.length; i++)
			for (int j = 0; j < array[i].length; j++)
				sum[j] += array[i][j];
		return sum;
	}

	public static int[] rowSum(int[][] array) {
		int[] sum = new int[array.length];
		for (int i = 0; i < array.length; i++)
			for (int j = 0; j < array[i].length; j++)
				sum[i] += array[i][j];
		return sum;
	}

	public static float CC_RADIANS_TO_DEGREES(float radian) {
		return (float) Math.toDegrees(radian);
	}

	public static float CC_DEGREES_TO_RADIANS(float degree) {
		return (float) Math.toRadians(degree);
	}

	public static float GetAngleBetween2Pts(CGPoint point1, CGPoint point2) {
		float dx = point2.x - point1.x;
		float dy = point2.y - point1.y;
		return (float) Math.atan2(dy, dx); // range (-PI, PI]
	}

	public static CGPoint getCenterPoint(CGPoint testPoint, CGPoint center) {
		return CGPoint.ccp((testPoint.x + center.x) / 2,
				(testPoint.y + center.y) / 2);
	}

	/**
	 * @param number
	 *            A number that we want to format
	 * @param fromat
	 *            should be looks like this "#,###,###"
	 */
	public static String getStringFormat(int number, String fromat) {
		// A pattern like "#,###" turns 1234567 into "1,234,567", using the default locale's
		// separators.
		DecimalFormat formatter = new DecimalFormat(fromat);
		return formatter.format(number);
	}

	/**
	 * @return returns a distance between two Point Objects
	 */
	public static float getDistanceBetween2Pts(CGPoint p1, CGPoint p2) {
		float dx = p2.x - p1.x;
		float dy = p2.y - p1.y;
		return (float) Math.hypot(dy, dx); // same as Math.sqrt(dx*dx+dy*dy);
	}

	/**
	 * @param factor
	 *            There might cases to round up a value i.e. 50% by there Math.round()
	 *            library does not allow for that. so this is a work about to
	 *            divide a value and round it, then multiply by original factor
	 *            by which value was divided.
	 */
	public static float round(float value, float factor) {
		// With value=0.37 and factor=0.25, round(1.48)=1, so the result is 0.25. Math.round breaks
		// ties upward, so 0.375 becomes 0.5.
		return (Math.round(value / factor)) * factor;
	}

	/**
	 * @return Takes an integer and returns a List of integers that represent the
	 *         value of that number.
	 */
	public static List<Integer> getDigits(int number) {
		List<Integer> output = new ArrayList<Integer>();
		// A negative number's minus sign maps to -1, so -42 gives [-1, 4, 2].
		String s = String.valueOf(number);
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			output.add(Character.digit(ch, 10));
		}
		return output;
	}

	// Returns the multiple of DivideByValue nearest to Number; ties go to the higher one.
	public static int getClosestInteger(int Number, int DivideByValue) {

		int higher;
		// For 12 and 5, lower is 10 and higher is 15, so the result is 10. For 10 and 4, both
		// distances are 2, so the result is 12. A DivideByValue of 0 throws ArithmeticException.
		int lower = Number - Number % DivideByValue;
		higher = lower + DivideByValue;
		int comLower = Number - lower;
		int comHigher = higher - Number;

		if (comLower < comHigher) {
			return lower;
		} else {
			return higher;
		}

	}

	/**
	 * @return returns the lower number of the Closest number in which the Number
	 *         given is divisible by DivideBy 
	 */
	public static int getLowerIntegerDivisible(int Number, int DivideBy) {
		// The % operator truncates toward zero, so -7 and 5 give -5.
		return Number - Number % DivideBy;
	}

	/**
	 * @return returns the higher number of the Closest number in which the Number
	 *         given is divisible by DivideBy
	 */
	public static int getHigherIntegerDivisible(int Number, int DivideBy) {
		// A full DivideBy is always added, even when Number is already a multiple, so 10 and 5
		// give 15.
		return Number - Number % DivideBy + DivideBy;
	}

	// Returns number minus the remainder of the truncated (Diff - number) divided by Divisor.
	public static float getNumberToDiffDivisble(float Diff, float number,
			int Divisor) {
		// The cast applies before %, so Diff=17.8, number=3 and Divisor=5 give 14 % 5 = 4 and a
		// result of -1.
		return number - (int) (Diff - number) % Divisor;
	}

	// Splits totalPercent by the given fractions and hands the rounding
	// remainder to the entries with the largest fractional parts.
	public static List<Integer> getDistributedNumByPercent(int totalPercent,
			List<Float> percents) {
		// holds a fraction and its original position in the List
		class FractionAndIndex implements Comparable<FractionAndIndex> {
			Integer ind;
			Float fraction;

			FractionAndIndex(int ind, float fraction) {
				this.ind = ind;
				this.fraction = fraction;
			}

			// opposite than normal the sorted collection will contain the
			// highest fractional array at the front
			@Override
			public int compareTo(FractionAndIndex other) {
				return other.fraction.compareTo(fraction);
			}
		}

		List<Integer> out = new ArrayList<Integer>();
		List<FractionAndIndex> fractionAndIndex = new ArrayList<>();

		int curSum = 0;
		for (float p : percents) // get the fractional parts
		{
			// percents are fractions of one. For 10 and [0.33, 0.33, 0.34], the floors 3, 3, 3
			// leave a remainder of 1, which goes to the 0.4 fraction, giving [3, 3, 4].
			float num = totalPercent * p;
			int roundedNum = (int) Math.floor(num);
			out.add(roundedNum);
			fractionAndIndex.add(new FractionAndIndex(out.size() - 1, num - roundedNum));
			curSum += roundedNum;
		}

		int remainder = totalPercent - curSum;
		// i is now used to denote how many times we apply the rounding error
		// based on the sorted fractions
		Collections.sort(fractionAndIndex);
		for (int i = 0; i < remainder; i++) {
			FractionAndIndex entry = fractionAndIndex.get(i);
			int val = out.get(entry.ind);
			out.set(entry.ind, val + 1);
		}
		return out;
	}

	public static boolean doesIntersect(float x1, float y1, float x2, float y2,
			float x3, float y3, float x4, float y4) {
		// This is the cross product of the two segment directions. Zero means the segments are
		// parallel or collinear.
		float denom = (y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1);

		if (denom == 0)
			return false; // intersect does not cover collinear

		// ua and ub are positions along each segment. Both in [0, 1] means the crossing lies on
		// both segments, endpoints included.
		double ua = ((x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3)) / denom;
		double ub = ((x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)) / denom;

		return ua >= 0 && ua <= 1 && ub >= 0 && ub <= 1;
	}

	public static float getBiggerFloat(float first, float second) {
		return (first < second ? second : first);

	}
	
	public static int getExtraCount(int total, int percent) {
		// Multiplies before dividing and then truncates, so 7 and 50 give 3.
		return (int) ((float) total * percent / 100f);
	}
}
