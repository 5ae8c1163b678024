/*
 * Moves a point along a straight line between two pixel positions, using offsets in fixed point
 * with 14 fractional bits. Call setLineParameters first, or reverse, which calls it with the ends
 * swapped. It works out per-step adders so the longer axis moves one whole pixel per step and the
 * shorter one a fraction, and it clears progress. UpdateLinePixels then advances the offsets,
 * rebuilds the pixel position and sets lineOver once the pixel passes the end; both SkipLinePixels
 * overloads jump ahead without that end check.
 */
package com.garlevel.util;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public class LineCoordinets {

    private int _iInitialX;
    private int _iInitialY;
    private int _iCurrentPixelX;
    private int _iCurrentPixelY;
    /**
     * _iCurrentX/_iCurrentY are offsets from the start with 14 fractional bits, so 16384 is one
     * pixel; the pixel fields above are the initial coordinate plus these offsets shifted right by
     * 14.
     */
    private int _iCurrentX;
    private int _iCurrentY;
    private int _iFinalX;
    private int _iFinalY;
    /**
     * Per-step increments for the offsets: the longer axis gets 16384 (one whole pixel), and each
     * sign follows the direction of travel.
     */
    private int iCoordinateXAdder;
    private int iCoordinateYAdder;
    public boolean lineOver = false;
    public int _iLineDealyCnt = 0;

    private boolean xDirection;
    private boolean yDirection;

    private int finalDistance;

    public static final int LINE_END_CHECK_RECT_WIDTH = 6;
    private GAnim gAnimLine;

    /**
     * Advances the given number of steps and refreshes the pixel position after each one; lineOver
     * is not checked here, so too large a count just overshoots the end.
     */
    public void SkipLinePixels(int iPixelTimeWiseCordinet) {
        for (int i = 0; i < iPixelTimeWiseCordinet; i++) {
            _iCurrentX = _iCurrentX + iCoordinateXAdder;
            _iCurrentY = _iCurrentY + iCoordinateYAdder;
            _iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
            _iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);

        }
    }

    /**
     * Steps at least once, then keeps stepping until Utility.checkCollision returns true for a
     * 6-pixel square centred on the current pixel (corner 3 pixels up and left) against the given
     * point; there is no step limit, so the point must be reached along the line's path.
     */
    public void SkipLinePixels(int Pixelx, int PixelY) {
        do {
            _iCurrentX = _iCurrentX + iCoordinateXAdder;
            _iCurrentY = _iCurrentY + iCoordinateYAdder;
            _iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
            _iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);

        } while (!Utility.checkCollision(getiCurrentPixelX() - LINE_END_CHECK_RECT_WIDTH / 2, getiCurrentPixelY() - LINE_END_CHECK_RECT_WIDTH / 2, LINE_END_CHECK_RECT_WIDTH, LINE_END_CHECK_RECT_WIDTH,
                Pixelx,
                PixelY));

    }

    /**
     * A positive factor moves that many steps per call and zero only recomputes the pixel and the
     * end check; a negative factor -n waits n calls and then moves one step, so -3 moves one step
     * on every fourth call.
     */
    public void UpdateLinePixels(int iDelayFactor) {
        if (iDelayFactor < 0) {
            if (_iLineDealyCnt < Math.abs(iDelayFactor)) {
                _iLineDealyCnt++;
                return;
            } else {
                _iLineDealyCnt = 0;
            }
        }
        if (iDelayFactor < 0) {
            iDelayFactor = 1;
        }
        for (int i = 0; i < iDelayFactor; i++) {
            _iCurrentX = _iCurrentX + iCoordinateXAdder;
            _iCurrentY = _iCurrentY + iCoordinateYAdder;
        }
        // The >> 14 is an arithmetic shift, so negative offsets round down: an offset of -6553
        // already gives -1 pixel.
        _iCurrentPixelX = _iInitialX + (_iCurrentX >> 14);
        _iCurrentPixelY = _iInitialY + (_iCurrentY >> 14);

        int iCaclulatedDelayFactor = iDelayFactor + LINE_END_CHECK_RECT_WIDTH;

        // The end counts only when the pixel goes strictly past the final coordinate: from 0 to 10
        // on X, step 10 lands on 10 and step 11 sets lineOver. An axis with no movement never
        // triggers, and nothing here clears the flag except setLineParameters.
        if (lineOver == false) {
            if (xDirection == true) {
                if (getiCurrentPixelX() > _iFinalX) {
                    lineOver = true;
                }
            } else {
                if (getiCurrentPixelX() < _iFinalX) {
                    lineOver = true;
                }
            }
            if (lineOver == false) {
                if (yDirection == true) {
                    if (getiCurrentPixelY() > _iFinalY) {
                        lineOver = true;
                    }
                } else {
                    if (getiCurrentPixelY() < _iFinalY) {
                        lineOver = true;
                    }
                }
            }
        }
    }

    public GAnim getgAnimLine() {
        return gAnimLine;
    }

    public int getiCurrentPixelX() {
        return _iCurrentPixelX;
    }

    public int getiCurrentPixelY() {
        return _iCurrentPixelY;
    }

    public int getiFinalX() {
        return _iFinalX;
    }

    public int getiFinalY() {
        return _iFinalY;
    }

    public int getiInitialX() {
        return _iInitialX;
    }

    public int getiInitialY() {
        return _iInitialY;
    }

    public void reverse() {
        setLineParameters(_iFinalX, _iFinalY, _iInitialX, _iInitialY);
    }
    
    /**
     * The pixel position is not recomputed here, so getiCurrentPixelX/Y keep their previous values
     * until the next update or skip call.
     */
    public void setLineParameters(int iInitialX, int iInitialY, int iFinalX, int iFinalY) {
        _iCurrentX = 0;
        _iInitialX = iInitialX;
        _iCurrentY = 0;
        _iInitialY = iInitialY;
        _iFinalX = iFinalX;
        _iFinalY = iFinalY;
        xDirection = _iInitialX < _iFinalX ? true : false;
        yDirection = _iInitialY < _iFinalY ? true : false;

        int iDiffX = Math.abs(_iFinalX - _iInitialX);
        int iDiffY = Math.abs(_iFinalY - _iInitialY);

        // Example, (0,0) to (10,4): dx=10 dominates, so X adds 16384 and Y adds 65536/10 = 6553
        // per step; after five steps Y is 32765 >> 14 = 1 pixel. Differences must stay at or below
        // 131071 for the shift by 14 to fit in an int.
        if (iDiffX >= iDiffY && iDiffX != 0) {
            iCoordinateXAdder = (iDiffX << 14) / iDiffX;
            iCoordinateYAdder = (iDiffY << 14) / iDiffX;
        } else if (iDiffY != 0) {
            iCoordinateXAdder = (iDiffX << 14) / iDiffY;
            iCoordinateYAdder = (iDiffY << 14) / iDiffY;
        } else {
            if (iDiffX == 0) {
                iCoordinateXAdder = 0;
            }
            if (iDiffY == 0) {
                iCoordinateYAdder = 0;
            }
        }
        if (_iFinalX < _iInitialX) {
            iCoordinateXAdder = 0 - iCoordinateXAdder;
        }
        if (_iFinalY < _iInitialY) {
            iCoordinateYAdder = 0 - iCoordinateYAdder;
        }
        _iLineDealyCnt = 0;
        lineOver = false;

        finalDistance = Utility.approx_distance((iInitialX - iFinalX), (iInitialY - iFinalY));

    }

    public void setLineParameters(int iInitialX, int iInitialY, int iFinalX, int iFinalY, GTantra tantra, int Animation) {
        gAnimLine = new GAnim(tantra, Animation);

        _iCurrentX = 0;
        _iInitialX = iInitialX;
        _iCurrentY = 0;
        _iInitialY = iInitialY;
        _iFinalX = iFinalX;
        _iFinalY = iFinalY;
        xDirection = _iInitialX < _iFinalX ? true : false;
        yDirection = _iInitialY < _iFinalY ? true : false;

        int iDiffX = Math.abs(_iFinalX - _iInitialX);
        int iDiffY = Math.abs(_iFinalY - _iInitialY);

        if (iDiffX >= iDiffY && iDiffX != 0) {
            iCoordinateXAdder = (iDiffX << 14) / iDiffX;
            iCoordinateYAdder = (iDiffY << 14) / iDiffX;
        } else if (iDiffY != 0) {
            iCoordinateXAdder = (iDiffX << 14) / iDiffY;
            iCoordinateYAdder = (iDiffY << 14) / iDiffY;
        } else {
            if (iDiffX == 0) {
                iCoordinateXAdder = 0;
            }
            if (iDiffY == 0) {
                iCoordinateYAdder = 0;
            }
        }
        if (_iFinalX < _iInitialX) {
            iCoordinateXAdder = 0 - iCoordinateXAdder;
        }
        if (_iFinalY < _iInitialY) {
            iCoordinateYAdder = 0 - iCoordinateYAdder;
        }
        _iLineDealyCnt = 0;

        finalDistance = Utility.approx_distance((iInitialX - iFinalX), (iInitialY - iFinalY));

        lineOver = false;
    }

    public void setiCurrentPixelX(int _iCurrentPixelX) {
        this._iCurrentPixelX = _iCurrentPixelX;
    }

    public void setiCurrentPixelY(int _iCurrentPixelY) {
        this._iCurrentPixelY = _iCurrentPixelY;
    }

    /**
     * Changes only the origin that pixel Y is offset from; the adders and final Y keep their
     * values, so the end check still compares against the old final Y.
     */
    public void setiInitialY(int _iInitialY) {
        this._iInitialY = _iInitialY;
    }

}
