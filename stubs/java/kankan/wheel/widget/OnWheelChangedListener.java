package kankan.wheel.widget;

/**
 * Stand-in for the kankan android-wheel widget's change listener: told when a wheel's current
 * item moves.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
