/*
 * Backed by an array that starts at 8 slots and doubles when full; for example, the 9th add copies
 * into 16.
 */
package com.brarara.camerabox;

/**
 * A growing list of ints.
 */
public class IntList {
	private int[] data = new int[8];
	private int size;

	public void add(final int value) {
		if (size == data.length) {
			final int[] grown = new int[size * 2];
			System.arraycopy(data, 0, grown, 0, size);
			data = grown;
		}
		data[size++] = value;
	}

	public int size() {
		return size;
	}

	/**
	 * Copies the values into result, or into a new array when result is too short.
	 */
	public int[] toArray(int[] result) {
		if (result == null || result.length < size) {
			result = new int[size];
		}
		// A result array longer than size keeps its entries past size unchanged.
		System.arraycopy(data, 0, result, 0, size);
		return result;
	}
}
