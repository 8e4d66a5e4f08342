package app.handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/*
 * A ring buffer of values with ascending timestamps:
 *  - putting a timestamp not greater than the last one clears the buffer first,
 *  - `pollDue` removes every element whose time is not after the given time
 *    and returns the last one removed.
 */
public final class TimedRingBuffer<V> {

    /**
     * Parallel arrays indexed alike; live entries start at head and span size slots, wrapping
     * modulo the capacity.
     */
    public long[] times;
    public V[] values;
    public int head;
    public int size;

    public TimedRingBuffer() {
        times = new long[10];
        //noinspection unchecked
        values = (V[]) new Object[10];
    }

    @Nullable
    public synchronized V pollDue(long ns) {
        return pollUpTo(ns, true);
    }

    public synchronized void clear() {
        head = 0;
        size = 0;
        Arrays.fill(values, null);
    }

    /**
     * Doubles capacity only when full, unrolling so head becomes 0; e.g. capacity 10, head 7
     * copies slots 7-9, then 0-6.
     */
    public void grow() {
        if (size < values.length) {
            return;
        }
        int newCapacity = values.length * 2;

        long[] newTimes = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];

        int tailLength = values.length - head;
        System.arraycopy(times, head, newTimes, 0, tailLength);
        System.arraycopy(values, head, newValues, 0, tailLength);

        if (head > 0) {
            System.arraycopy(times, 0, newTimes, tailLength, head);
            System.arraycopy(values, 0, newValues, tailLength, head);
        }

        times = newTimes;
        //noinspection unchecked
        values = (V[]) newValues;
        head = 0;
    }

    // When not strict, a later element is also taken if it is closer to ns than the previous one.
    @Nullable
    public V pollUpTo(long ns, boolean strict) {
        long distance = Long.MAX_VALUE;
        V value = null;
        while (size > 0) {
            long diff = ns - times[head];
            // A negative diff marks a future element; non-strict mode still takes it if nearer to
            // ns than the last one taken.
            if (diff < 0 && (strict || -diff >= distance)) {
                break;
            }
            distance = diff;
            value = removeFirst();
        }
        return value;
    }

    public synchronized void put(long time, V value) {
        if (size > 0 && time <= times[(head + size - 1) % values.length]) {
            // start from scratch
            clear();
        }
        // Grow before computing tail, since the index wraps by the current capacity.
        grow();
        int tail = (head + size) % values.length;
        times[tail] = time;
        values[tail] = value;
        size++;
    }

    @Nullable
    public V removeFirst() {
        Assertions.checkState(size > 0);
        V v = values[head];
        values[head] = null;
        head = (head + 1) % values.length;
        size--;
        return v;
    }
}
