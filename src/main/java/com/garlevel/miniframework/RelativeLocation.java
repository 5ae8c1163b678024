package com.garlevel.miniframework;

/**
 * Places a control on each axis against an anchor control (-1 or the control's own id = the
 * parent). Relations: 1 after the anchor, 2 start aligned, 3 before, 4 end aligned, 5 start
 * inside, 6 end inside, 7 centred; 0 = no anchor on that axis.
 */
public class RelativeLocation {
	int controlX = -1, controlY = -1, relationX, relationY, paddingX, paddingY;

	public void setRelativeControlX(int controlId) {
		controlX = controlId;
	}

	public void setRelativeControlY(int controlId) {
		controlY = controlId;
	}

	public void setRelativeRelationX(int relation) {
		relationX = relation;
	}

	public void setRelativeRelationY(int relation) {
		relationY = relation;
	}

	public void setAdditionalPaddingX(int px) {
		paddingX = px;
	}

	public void setAdditionalPaddingY(int px) {
		paddingY = px;
	}

	public int getAdditionalPaddingY() {
		return paddingY;
	}
}
