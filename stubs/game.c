/* Stand-in for libgame.so, the native game (C++ side), which is not rebuilt here. */
