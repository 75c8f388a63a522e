// Stand-in for the maker's engine; not its code.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
    PRO
}
