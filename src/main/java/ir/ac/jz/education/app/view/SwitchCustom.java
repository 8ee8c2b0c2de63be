/*
 * Switch that wraps every checked-change listener it is given. The wrapper forwards a change only
 * while ignoreChanges is false and a listener was supplied.
 */
package ir.ac.jz.education.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SwitchCustom extends Switch {

	private boolean ignoreChanges = false;

	public SwitchCustom(Context context) {
		super(context);
	}

	public SwitchCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SwitchCustom(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
		// Passing null does not clear the listener. The wrapper still gets installed and simply
		// forwards nothing.
		super.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!ignoreChanges && listener != null) {
					listener.onCheckedChanged(buttonView, isChecked);
				}
			}
		});
	}
}
