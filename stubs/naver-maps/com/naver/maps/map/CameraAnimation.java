// Stand-in for the Naver Maps SDK's com.naver.maps.map.CameraAnimation (not served on Maven Central).
// The kinds of camera move; the app uses Easing.
package com.naver.maps.map;

public enum CameraAnimation {
    None, Linear, Easing, Fly
}
