/*
 * Maps animation progress t to 1 − e^(−t/amplitude)·cos(frequency·t): it starts at 0 and swings
 * around 1 with shrinking swings.
 */
package ip.complexprogrammer.uz;

import android.view.animation.Interpolator;

/**
 * A damped oscillation that settles at 1: the larger the amplitude the slower it dies down, the
 * larger the frequency the more bounces.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // With amplitude 0.2 and frequency 20, t = 1 gives 1 − 0.0067·cos 20 ≈ 1 − 0.0067·0.408 ≈
        // 0.997.
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
