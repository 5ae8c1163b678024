package com.garlevel.util;

/**
 * ParabolicPath.java This class holds the function to calculate the parabolic
 * path using trajectory. The input data for this are Origin,velocity,final
 * x coord
 * 
 */
public class ParabolicPath {

	int mShadow, cShadow;

	int _iInitialX = 400;
	int _iInitialY = 200;
	private int _iFinalX = 200;

	int _iFinalY = 200;
	int _iInitialHeight = 0;
	int _iMaxHeight = 30;
	int _iFinalHeight = 0;
	int _iCurrentX = _iInitialX;
	int _iCurrentY = _iInitialY;
	int _iCurrentHeight = _iInitialHeight;
	int iCoordinateXAdder = 0;
	int iCoordinateYAdder = 0;
	int iCoordinateZAdder1 = 0;
	int iCoordinateZAdder2 = 0;
	int iTotalPoints = 0;
	int iReductionFactor1 = 0;
	int iReductionFactor2 = 0;
	int _iAngularAngle = 0;
	int _iVerticalAngle = 0;
	int _iVelocity = 0;
	boolean onFirstHalf = true;
	boolean hasFall = false;
	int iHalf = 0;
	int iStep = 0;
	int shadowX, shadowY;

	// range = velocity * velocity * sine(2 * vertical angle) / 10, split along the angular angle
	public void FinalPoint(int x, int y, int angularAngle, int verticalAngle, int velocity) {

		// The sine and cosine results are treated as scaled by 65536, hence the shifts by 16
		// below.
		int finalvalue = velocity * velocity * Utility.sin(verticalAngle * 2) / 10;

		// These locals hide the fields of the same name. Only the final point is stored.
		int _iInitialX = (finalvalue >> 16) * Utility.cos(angularAngle);

		int _iInitialY = (finalvalue >> 16) * Utility.sin(angularAngle);

		// The magnitude is shifted so negative offsets round toward zero. For -65537, the result
		// is -1, not -2.
		int xa = Math.abs(_iInitialX) >> 16;
		if (_iInitialX < 0)
			xa = 0 - xa;

		int ya = Math.abs(_iInitialY) >> 16;
		if (_iInitialY < 0)
			ya = 0 - ya;

		setiFinalX(x + xa);
		_iFinalY = y + ya;

	}

	public void ballInit(int initX, int _initY, int iFinalXPosition, int _iFinalYPosition, int maxBounceHeight) {
		onFirstHalf = true;
		hasFall = false;
		_iInitialX = initX;
		shadowX = initX;

		_iInitialY = _initY;
		shadowY = _initY;

		_iCurrentX = 0;
		_iCurrentY = 0;
		_iVelocity = 0;
		_iInitialHeight = 0;
		_iCurrentHeight = 0;

		int ab = Math.abs(_initY - _iFinalYPosition);
		// A drop larger than maxBounceHeight raises the arc above it. Start y 200, end y 120 and
		// max 30 give 85.
		_iFinalHeight = (ab > maxBounceHeight) ? (ab + 5) : maxBounceHeight;

		int x1, y1, x2, y2;
		x1 = initX;
		y1 = _initY;

		x2 = iFinalXPosition;
		y2 = _iFinalYPosition;

		// Keeps the shadow slope division below from dividing by zero.
		if (x2 == x1)
			x2 = x2 + 1;

		// shadow line through start and end point (slope in 14-bit fixed point)
		mShadow = ((y1 - y2) << 14) / (x1 - x2);
		// Intercept of the shadow line. From (0,100) to (100,50), m = -8192 (-0.5) and c = 100.
		cShadow = y2 - ((mShadow * x2) >> 14);
		_iMaxHeight = _iInitialHeight + _iFinalHeight;
		int arr[] = { iFinalXPosition, _iFinalYPosition };
		setiFinalX(arr[0]);
		_iFinalY = arr[1];
		calDiff(_iInitialX, getiFinalX(), _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight, _iFinalHeight);
	}

	public void ballInit(int initX, int _initY, int angularAngle, int verticalAngle, int velocity, int initHeight, int _iFinalHeight) {
		onFirstHalf = true;
		hasFall = false;
		_iInitialX = initX;
		_iInitialY = _initY;
		_iCurrentX = 0;
		_iCurrentY = 0;
		_iAngularAngle = angularAngle;
		_iVerticalAngle = verticalAngle;
		_iVelocity = velocity;
		_iInitialHeight = initHeight;
		_iCurrentHeight = 0;
		this._iFinalHeight = _iFinalHeight;
		_iMaxHeight = _iInitialHeight + _iFinalHeight;
		FinalPoint(_iInitialX, _iInitialY, _iAngularAngle, _iVerticalAngle, _iVelocity);
		calDiff(_iInitialX, getiFinalX(), _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight, _iFinalHeight);
	}

	/**
	 * Calculates the difference between the origin and final end points of X , Y
	 * and Z coordinate
	 * 
	 */
	public void calDiff(int startX, int endX, int startY, int endY, int iInitialHeight, int iMaxHeight, int iFinalHeight) {
		int initH, curH, finH;
		curH = iFinalHeight * 2 - _iInitialHeight;
		// Twice the peak above the start height. Start 0 and peak 30 give 60.
		finH = iMaxHeight + (iMaxHeight - iInitialHeight);
		initH = iInitialHeight;
		int _xDelta = Math.abs(endX - startX);
		int _yDelta = Math.abs(endY - startY);
		int _zDelta1 = Math.abs(finH - initH);
		int _zDelta2 = Math.abs(finH - initH);
		int _zDelta = _zDelta1 + _zDelta2;
		// The largest delta becomes the step count. The x and y adders are 14-bit fixed point, so
		// the dominant axis moves 16384 (one unit) per step.
		if ((_xDelta >= _yDelta) && (_xDelta >= _zDelta)) {
			iTotalPoints = _xDelta;
			// xdiff is the greatest=> points
			iCoordinateXAdder = (_xDelta << 14) / _xDelta;
			// correspondingly a proportionate addition of x,y & z to current
			// coordinate
			iCoordinateYAdder = (_yDelta << 14) / _xDelta;
			// Height is spread over half the steps on each side of the peak. The dominant delta
			// must be at least 2, or this divides by zero.
			iCoordinateZAdder1 = (_zDelta1 << 14) / (_xDelta / 2);
			iCoordinateZAdder2 = (_zDelta2 << 14) / (_xDelta / 2);
			// the height is reduced proportionately from maxheight to
			// finalheight by a factor for each x,y coordinate corresponding to
			// the z coordinate
			iReductionFactor1 = (2 * iCoordinateZAdder1) / iTotalPoints;
			iReductionFactor2 = (2 * iCoordinateZAdder2) / iTotalPoints;
		} else if ((_yDelta >= _xDelta) && (_yDelta >= _zDelta)) {
			iTotalPoints = _yDelta;
			// ydiff is the greatest=> points
			iCoordinateXAdder = (_xDelta << 14) / _yDelta;
			// correspondingly a proportionate addition of x,y & z to current
			// coordinate
			iCoordinateYAdder = (_yDelta << 14) / _yDelta;
			iCoordinateZAdder1 = (_zDelta1 << 14) / (_yDelta / 2);
			iCoordinateZAdder2 = (_zDelta2 << 14) / (_yDelta / 2);
			// the height is reduced proportionately from maxheight to
			// finalheight by a factor for each x,y coordinate corresponding to
			// the z coordinate
			iReductionFactor1 = (2 * iCoordinateZAdder1) / iTotalPoints;
			iReductionFactor2 = (2 * iCoordinateZAdder2) / iTotalPoints;
		} else if ((_zDelta >= _xDelta) && (_zDelta >= _yDelta)) {
			iTotalPoints = _zDelta;
			// zdiff is the greatest=> points
			iCoordinateXAdder = (_xDelta << 14) / _zDelta;
			// correspondingly a proportionate addition of x,y & z to current
			// coordinate
			iCoordinateYAdder = (_yDelta << 14) / _zDelta;
			iCoordinateZAdder1 = (_zDelta1 << 14) / (_zDelta / 2);
			iCoordinateZAdder2 = (_zDelta2 << 14) / (_zDelta / 2);
			// the height is reduced proportionately from maxheight to
			// finalheight by a factor for each x,y coordinate corresponding to
			// the z coordinate
			iReductionFactor1 = (2 * iCoordinateZAdder1) / iTotalPoints;
			iReductionFactor2 = (2 * iCoordinateZAdder2) / iTotalPoints;
		}
		// The deltas were absolute, so the direction is restored here. The height adders stay
		// positive because update adds or subtracts them per half.
		if (endX < startX) {
			iCoordinateXAdder = 0 - iCoordinateXAdder;
		}
		if (endY < startY) {
			iCoordinateYAdder = 0 - iCoordinateYAdder;
		}

		// Step at which update switches from rising to falling.
		iHalf = iTotalPoints / 2;
		iStep = 0;
	}

	public int getShadowX() {
		if (hasFall() == true) {
			shadowX = getX();
		}
		return shadowX;
	}

	public int getShadowY() {
		if (hasFall() == true) {
			shadowY = getY();
		}
		return shadowY;
	}

	public int getX() {

		// Once landed, x snaps to the final x. Otherwise it is the start plus the integer part of
		// the accumulated offset.
		return hasFall() ? getiFinalX() : (_iInitialX + (_iCurrentX >> 14));
	}

	public int getY() {

		int y = (_iInitialY + (_iCurrentY >> 14) - (_iCurrentHeight >> 14)) - _iInitialHeight;
		// After the peak, y never goes past the landing y.
		return ((!onFirstHalf) && (y >= _iFinalY)) ? _iFinalY : y;
	}

	public int getiCurrentHeight() {
		return _iCurrentHeight;
	}

	public int getiCurrentX() {
		return _iCurrentX;
	}

	public int getiCurrentY() {
		return _iCurrentY;
	}

	public int getiFinalHeight() {
		return _iFinalHeight;
	}

	public int getiFinalX() {
		return _iFinalX;
	}

	public int getiInitialX() {
		return _iInitialX;
	}

	public int getiInitialY() {
		return _iInitialY;
	}

	public int getiVelocity() {
		return _iVelocity;
	}

	public boolean hasFall() {
		return ((!onFirstHalf) && (getY() >= _iFinalY));
	}

	public boolean isFalling() {
		return !onFirstHalf;
	}

	public void setiFinalX(int finalX) {
		_iFinalX = finalX;
	}

	public void update(int playfieldWidth) {

		int numberOfIteraton = 4;
		// Each call advances 4 × playfieldWidth steps; width 2 gives 8 steps. The loop does not
		// stop at the end point.
		for (int i = 2; i < numberOfIteraton + 2; i++) {

			// advance the x and y coordinates by one step each pass
			for (int j = 0; j < playfieldWidth; j++) {
				_iCurrentX += iCoordinateXAdder;
				_iCurrentY += iCoordinateYAdder;
				shadowX = getX();
				// The shadow follows the straight start-to-end line and ignores height.
				shadowY = ((mShadow * shadowX) >> 14) + cShadow;
				if ((iStep < iHalf) && onFirstHalf) {
					// rising half: height grows by a shrinking amount

					_iCurrentHeight = _iCurrentHeight + iCoordinateZAdder1;
					iCoordinateZAdder1 = iCoordinateZAdder1 - iReductionFactor1;
				} else {
					// onFirstHalf is set back to true only by ballInit, so the arc never rises
					// again.
					onFirstHalf = false;
					_iCurrentHeight = _iCurrentHeight - iCoordinateZAdder1;
					iCoordinateZAdder1 = (iCoordinateZAdder1 + iReductionFactor2);
				}

				iTotalPoints--;
				iStep++;
			}
		}
	}

}
