// Stand-in for Dynamic Trees' GrowSignal: the growth pulse passed along branches; a branch may stop it.
package com.ferreusveritas.dynamictrees.systems;

public class GrowSignal {
    public boolean success = true;
}
