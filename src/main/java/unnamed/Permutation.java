/*
 * One method over an input and an output byte array; nothing else is declared.
 */
package unnamed;

/**
 * One fixed transformation of a shared PermutationState, applied in place.
 */
interface Permutation {
    void apply(byte[] input, byte[] output);
}
