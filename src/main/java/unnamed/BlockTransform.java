/*
 * Applies one fixed, branch-free round of bitwise logic to the words held in a shared
 * PermutationState. The object keeps a reference to that state from construction. Each apply call
 * reads and overwrites the state's fields in place, in a long straight-line run of XOR, AND, OR
 * and AND-NOT steps with no loops, branches or shifts. Many words act as scratch registers that
 * are overwritten several times, so the result depends on the exact order of the statements. Other
 * words get a computed value XORed into their old content, so they carry information from one call
 * into the next.
 */
package unnamed;

/**
 * Package-private and final, with apply also declared final, so the round cannot be changed by
 * subclassing; callers reach it through the Permutation interface.
 */
final class BlockTransform implements Permutation {
    /**
     * Every value apply touches is read from and written back to this object. The reference is
     * shared with whoever built the PermutationState, so every holder of that object sees the
     * writes. Two threads calling apply on the same state without synchronization would interleave
     * their writes.
     */
    private PermutationState state;

    /**
     * Keeps the reference as given, with no copy and no null check. A null state fails with
     * NullPointerException only on the first apply call.
     */
    BlockTransform(PermutationState state) {
        this.state = state;
    }

    // One bitsliced mixing round applied in place to the shared state words; the byte arrays are not read or written.
    @Override
    public final void apply(byte[] input, byte[] output) {

        // The first two steps leave w120 ^ w160 ^ w25 in w160, and that sum is then XORed into
        // w148. Here w160 is only scratch; a few steps later it is overwritten with w150 ^ w39.
        state.w160 = state.w120 ^ state.w160;

        state.w160 = state.w160 ^ state.w25;

        state.w148 = state.w160 ^ state.w148;

        // Keeps only the bits set in both words: w25 = 0110 and w121 = 0011 give 0010. Every
        // operator in this method works bit by bit like this, so each bit position of the words is
        // handled as an independent lane.
        state.w121 = state.w25 & state.w121;

        // Reads w150 while it still holds its value from before this call. The next step replaces
        // w150 with w1 ^ w55, so swapping the two steps would feed the new value in instead.
        state.w121 = state.w150 ^ state.w121;

        state.w150 = state.w1 ^ state.w55;

        state.w160 = state.w150 ^ state.w39;

        // Together with the XOR on the next step this yields w39 & ~w150. For w39 = 1100 and w150
        // = 1010, the OR is 1110, and XOR with 1010 gives 0100, which is exactly 1100 & ~1010.
        state.w120 = state.w39 | state.w150;

        state.w120 = state.w150 ^ state.w120;

        state.w73 = state.w120 ^ state.w73;

        // Recomputes w39 | w150 because w120 no longer holds it after the two previous steps. The
        // result is then masked by the complement of w63, mixed with w155 and XORed into w145.
        state.w120 = state.w39 | state.w150;

        state.w120 = state.w120 & ~state.w63;

        state.w120 = state.w155 ^ state.w120;

        state.w145 = state.w120 ^ state.w145;

        // Starts a fresh chain in w120: w1 & ~w39, then XOR w55, OR w63, XOR w138 and OR w47. The
        // end result is XORed with w73 as it was updated earlier in this call.
        state.w120 = state.w1 & ~state.w39;

        state.w120 = state.w55 ^ state.w120;

        state.w120 = state.w63 | state.w120;

        state.w120 = state.w138 ^ state.w120;

        state.w120 = state.w47 | state.w120;

        // Must read w73 before the next step reuses w73 as scratch for (w1 ^ w17) & w25. Moving
        // that reuse above this line would change the value that reaches w120.
        state.w120 = state.w73 ^ state.w120;

        state.w73 = state.w1 ^ state.w17;

        state.w73 = state.w73 & state.w25;

        state.w73 = state.w147 ^ state.w73;

        // AND-NOT keeps the bits of its left operand that are clear in the right one, so w63 =
        // 1110 and w73 = 0110 leave 1000. Operand order matters: w73 & ~w63 would give 0000 here.
        state.w73 = state.w63 & ~state.w73;

        state.w73 = state.w121 ^ state.w73;

        // XOR into w99, and then into w26, folds the computed value into each word's previous
        // content instead of replacing it. Many later steps follow this accumulate pattern, which
        // is how those words carry information from one call to the next.
        state.w99 = state.w73 ^ state.w99;

        state.w26 = state.w99 ^ state.w26;

        // Both masks against w42 are taken from the freshly updated w26, so they depend on the XOR
        // just above.
        state.w99 = state.w26 & ~state.w42;

        state.w73 = state.w42 | state.w26;

        // w147 is overwritten only now, after its old value has been consumed in the w73 chain
        // above.
        state.w147 = state.w55 & state.w1;

        state.w138 = state.w147 & state.w63;

        state.w138 = state.w141 ^ state.w138;

        state.w138 = state.w138 & ~state.w47;

        // Uses the previous content of w135 before it is replaced with w147 & ~w39 a few steps on.
        // w70 then receives this intermediate sum.
        state.w135 = state.w147 ^ state.w135;

        state.w70 = state.w135 ^ state.w70;

        state.w70 = state.w47 | state.w70;

        state.w135 = state.w147 & ~state.w39;

        state.w135 = state.w150 ^ state.w135;

        state.w135 = state.w63 | state.w135;

        state.w135 = state.w160 ^ state.w135;

        state.w85 = state.w135 ^ state.w85;

        state.w85 = state.w85 | state.w31;

        state.w85 = state.w72 ^ state.w85;

        state.w58 = state.w85 ^ state.w58;

        // w85 and w72 are replaced only after their old values were read into the w58 chain above,
        // so these masks see the freshly updated w58.
        state.w85 = state.w42 & ~state.w58;

        state.w72 = state.w26 & ~state.w58;

        state.w135 = state.w39 | state.w147;

        state.w135 = state.w91 ^ state.w135;

        // This step and the next compute w147 & w39 the long way. With w147 = 1100 and w39 = 1010,
        // AND-NOT gives 0100, and XOR with 1100 gives 1000, which equals 1100 & 1010. The old w91
        // was already read into w135 just above.
        state.w91 = state.w147 & ~state.w39;

        state.w91 = state.w147 ^ state.w91;

        state.w150 = state.w91 & ~state.w63;

        state.w150 = state.w89 ^ state.w150;

        state.w138 = state.w150 ^ state.w138;

        state.w138 = state.w138 | state.w31;

        state.w138 = state.w120 ^ state.w138;

        // w60 receives the accumulated w138 chain. The many steps that follow combine w6, w14 and
        // w38 with this new w60, so none of them may move above this update.
        state.w60 = state.w138 ^ state.w60;

        state.w138 = state.w6 & state.w60;

        state.w120 = state.w6 & ~state.w60;

        state.w120 = state.w120 & state.w14;

        state.w120 = state.w60 ^ state.w120;

        state.w111 = state.w60 ^ state.w111;

        state.w150 = state.w60 & ~state.w38;

        // The same product w6 & w150 is written to both w89 and w150. w150 changes on the very
        // next steps, while w89 keeps this value until it is ORed with w30 further down.
        state.w89 = state.w6 & state.w150;

        state.w150 = state.w6 & state.w150;

        state.w150 = state.w60 ^ state.w150;

        state.w161 = state.w150 ^ state.w161;

        state.w150 = state.w150 & ~state.w14;

        state.w150 = state.w60 ^ state.w150;

        // w155 ends up as w141 & ~w6 & ~w14. XORing w6 & w141 back into w141 clears the bits it
        // shares with w6: w141 = 1100 and w6 = 1010 give 1000 ^ 1100 = 0100.
        state.w141 = state.w38 & ~state.w60;

        state.w155 = state.w6 & state.w141;

        state.w155 = state.w141 ^ state.w155;

        state.w155 = state.w155 & ~state.w14;

        state.w141 = state.w6 & state.w141;

        state.w141 = state.w14 & ~state.w141;

        // Reads w111 as it was updated with w60 above, just before the next step reuses w111 for
        // w38 | w60.
        state.w141 = state.w111 ^ state.w141;

        state.w111 = state.w38 | state.w60;

        state.w106 = state.w6 & ~state.w111;

        state.w138 = state.w111 ^ state.w138;

        state.w138 = state.w14 & ~state.w138;

        // Since w111 holds w38 | w60 here, this mask equals w38 & ~w60.
        state.w132 = state.w111 & ~state.w60;

        state.w132 = state.w6 & ~state.w132;

        state.w132 = state.w111 ^ state.w132;

        state.w111 = state.w38 & state.w60;

        state.w97 = state.w111 ^ state.w6;

        state.w97 = state.w14 | state.w97;

        // Since w111 now holds w38 & w60, this is w60 & ~w38. w108 is later reshaped into w111 ^
        // (w6 & ~w108).
        state.w108 = state.w60 & ~state.w111;

        state.w110 = state.w6 & ~state.w108;

        state.w66 = state.w110 & state.w14;

        state.w110 = state.w14 | state.w110;

        state.w110 = state.w159 ^ state.w110;

        state.w108 = state.w6 & ~state.w108;

        state.w108 = state.w111 ^ state.w108;

        state.w97 = state.w108 ^ state.w97;

        state.w92 = state.w111 ^ state.w92;

        state.w92 = state.w14 & state.w92;

        state.w92 = state.w159 ^ state.w92;

        // w159 is overwritten only after its old value has been mixed into w110 and w92 above.
        state.w159 = state.w38 ^ state.w60;

        state.w136 = state.w6 & ~state.w159;

        state.w136 = state.w111 ^ state.w136;

        state.w138 = state.w136 ^ state.w138;

        state.w159 = state.w159 ^ state.w6;

        state.w66 = state.w159 ^ state.w66;

        state.w157 = state.w91 ^ state.w157;

        state.w157 = state.w47 | state.w157;

        state.w157 = state.w109 ^ state.w157;

        state.w157 = state.w157 & ~state.w31;

        state.w157 = state.w145 ^ state.w157;

        state.w10 = state.w157 ^ state.w10;

        // w147 holds w55 & w1 at this point, so this gives w55 & ~w1. With w55 = 1100 and w1 =
        // 1010, it is 1100 & ~1000 = 0100.
        state.w147 = state.w55 & ~state.w147;

        state.w147 = state.w39 | state.w147;

        state.w147 = state.w154 ^ state.w147;

        state.w154 = state.w63 & ~state.w147;

        state.w154 = state.w160 ^ state.w154;

        state.w64 = state.w154 ^ state.w64;

        state.w147 = state.w147 & ~state.w63;

        state.w147 = state.w135 ^ state.w147;

        state.w70 = state.w147 ^ state.w70;

        state.w70 = state.w70 & ~state.w31;

        state.w70 = state.w64 ^ state.w70;

        state.w8 = state.w70 ^ state.w8;

        // These steps spread two products of the updated w8 and w32 over several words. w64, w154
        // and w157 each get w8 & w32, and w70 and w145 get w8 & ~w32. Later steps change the
        // copies independently; for instance, w157 and w154 are XORed with different values.
        state.w70 = state.w8 & ~state.w32;

        state.w64 = state.w8 & state.w32;

        state.w147 = state.w64 & ~state.w24;

        state.w135 = state.w64 & ~state.w24;

        state.w154 = state.w8 & state.w32;

        // With the following XOR this becomes w8 | w32, since (a & ~b) ^ b sets every bit of b
        // plus the bits of a outside b.
        state.w160 = state.w8 & ~state.w32;

        state.w160 = state.w32 ^ state.w160;

        state.w157 = state.w8 & state.w32;

        state.w145 = state.w8 & ~state.w32;

        state.w109 = state.w9 & ~state.w1;

        state.w126 = state.w109 ^ state.w126;

        state.w126 = state.w126 & ~state.w63;

        state.w126 = state.w121 ^ state.w126;

        state.w151 = state.w126 ^ state.w151;

        state.w30 = state.w151 ^ state.w30;

        state.w89 = state.w30 | state.w89;

        state.w89 = state.w120 ^ state.w89;

        state.w132 = state.w30 | state.w132;

        state.w132 = state.w108 ^ state.w132;

        state.w155 = state.w30 | state.w155;

        state.w155 = state.w97 ^ state.w155;

        state.w143 = state.w30 ^ state.w143;

        // w97 = w0 | w30, and the next step gives w108 = w0 & ~w30. The two steps after that yield
        // w151 = w0 | w30 | w54, because (b & ~a) ^ a equals a | b.
        state.w97 = state.w0 | state.w30;

        state.w108 = state.w97 & ~state.w30;

        state.w120 = state.w54 & ~state.w108;

        state.w120 = state.w0 ^ state.w120;

        state.w151 = state.w54 & ~state.w97;

        state.w151 = state.w97 ^ state.w151;

        state.w126 = state.w54 & ~state.w97;
        // w121 = w0 & w30 feeds several masked copies below. w91, w159 and w136 each start from
        // w54 & w121 and then diverge through different follow-up steps.
        state.w121 = state.w0 & state.w30;

        state.w91 = state.w54 & state.w121;

        state.w91 = state.w0 ^ state.w91;

        state.w159 = state.w54 & state.w121;

        state.w136 = state.w54 & state.w121;

        state.w136 = state.w30 ^ state.w136;

        // w81 = w0 & ~w30 is masked by w54 into w119, w87, w96 and w163, and finally into w81
        // itself. Overwriting w81 has to come last, after every copy has been taken.
        state.w81 = state.w0 & ~state.w30;

        state.w126 = state.w81 ^ state.w126;

        state.w119 = state.w54 & state.w81;

        state.w77 = state.w81 ^ state.w54;

        state.w87 = state.w54 & state.w81;

        state.w87 = state.w30 ^ state.w87;

        state.w96 = state.w54 & state.w81;

        state.w163 = state.w54 & state.w81;

        state.w163 = state.w121 ^ state.w163;

        state.w81 = state.w54 & state.w81;

        // At this point w111 still holds w38 & w60, and w106 still holds w6 & ~(w38 | w60) from
        // earlier steps. w106 is replaced only after this read.
        state.w111 = state.w111 & ~state.w30;

        state.w111 = state.w106 ^ state.w111;

        state.w106 = state.w54 & state.w30;

        state.w106 = state.w121 ^ state.w106;

        state.w164 = state.w30 & ~state.w0;

        state.w119 = state.w164 ^ state.w119;

        state.w164 = state.w54 & state.w164;

        state.w138 = state.w30 | state.w138;

        state.w138 = state.w141 ^ state.w138;

        state.w141 = state.w54 & state.w30;

        state.w141 = state.w0 ^ state.w141;

        state.w161 = state.w161 & ~state.w30;

        state.w161 = state.w92 ^ state.w161;

        state.w110 = state.w110 & ~state.w30;

        state.w110 = state.w66 ^ state.w110;

        // w66 is reset to w0 ^ w30 only after its previous value was used to form w110 just above.
        state.w66 = state.w0 ^ state.w30;

        state.w92 = state.w54 & ~state.w66;

        state.w164 = state.w66 ^ state.w164;

        state.w96 = state.w66 ^ state.w96;

        state.w66 = state.w54 & ~state.w66;

        state.w66 = state.w0 ^ state.w66;

        state.w150 = state.w150 & ~state.w30;

        state.w150 = state.w83 ^ state.w150;

        state.w67 = state.w109 ^ state.w67;

        state.w122 = state.w67 ^ state.w122;

        state.w95 = state.w122 ^ state.w95;

        state.w95 = state.w33 & ~state.w95;

        state.w95 = state.w13 ^ state.w95;

        state.w40 = state.w95 ^ state.w40;

        // w13 and w67 take new values only after their old ones were consumed into w95 and w122.
        // The copies w95 = w13 = w24 & ~w40 and w122 = w67 = w40 | w24 are later changed
        // independently, once w2 is updated.
        state.w95 = state.w24 & ~state.w40;

        state.w13 = state.w24 & ~state.w40;

        state.w122 = state.w40 | state.w24;

        state.w67 = state.w40 | state.w24;

        state.w109 = state.w17 | state.w1;

        state.w109 = state.w1 ^ state.w109;

        state.w109 = state.w109 & state.w25;

        state.w109 = state.w156 ^ state.w109;

        state.w90 = state.w109 ^ state.w90;

        state.w90 = state.w33 & ~state.w90;

        state.w90 = state.w148 ^ state.w90;

        state.w12 = state.w90 ^ state.w12;

        // Reads w2 long before w2 itself is updated by XOR further down, so this step sees w2 as
        // it stood at the start of the call.
        state.w104 = state.w104 & ~state.w2;

        state.w104 = state.w139 ^ state.w104;

        state.w80 = state.w104 ^ state.w80;

        state.w80 = state.w56 | state.w80;

        state.w80 = state.w124 ^ state.w80;

        // Updates w37, which the following steps use as a selector. Each of them masks an existing
        // word with w37 or its complement and mixes in another word, so all of them depend on this
        // update.
        state.w37 = state.w80 ^ state.w37;

        state.w68 = state.w37 & state.w68;

        state.w68 = state.w18 ^ state.w68;

        state.w68 = state.w68 | state.w61;

        // w18 is overwritten only after its old value was read into w68. The same w37 & w75
        // product is taken again later into w75 itself, after which w75 changes.
        state.w18 = state.w37 & state.w75;

        state.w18 = state.w65 ^ state.w18;

        state.w18 = state.w130 | state.w18;

        state.w140 = state.w37 & state.w140;

        state.w140 = state.w94 ^ state.w140;

        state.w78 = state.w37 & ~state.w78;

        state.w78 = state.w128 ^ state.w78;

        state.w74 = state.w37 & state.w74;

        state.w74 = state.w76 ^ state.w74;

        state.w74 = state.w74 | state.w61;

        state.w76 = state.w37 & ~state.w118;

        state.w76 = state.w79 ^ state.w76;

        state.w18 = state.w76 ^ state.w18;

        state.w75 = state.w37 & state.w75;

        state.w75 = state.w144 ^ state.w75;

        state.w75 = state.w130 | state.w75;

        state.w125 = state.w37 & state.w125;

        state.w125 = state.w71 ^ state.w125;

        state.w125 = state.w125 & ~state.w61;

        state.w84 = state.w37 & ~state.w84;

        state.w84 = state.w69 ^ state.w84;

        state.w68 = state.w84 ^ state.w68;

        state.w16 = state.w68 ^ state.w16;

        // From the updated w16 this builds w68 = w32 & w16. The next steps give w84 = w68 ^ (w8 &
        // ~(w32 & ~w16)).
        state.w68 = state.w32 & state.w16;

        state.w157 = state.w68 ^ state.w157;

        state.w157 = state.w24 | state.w157;

        state.w84 = state.w32 & ~state.w68;

        state.w84 = state.w8 & ~state.w84;

        state.w84 = state.w68 ^ state.w84;

        state.w69 = state.w8 & state.w68;

        state.w71 = state.w8 & state.w16;

        state.w144 = state.w71 & ~state.w24;

        state.w144 = state.w160 ^ state.w144;

        state.w71 = state.w24 | state.w71;

        state.w76 = state.w32 & ~state.w16;

        state.w76 = state.w76 ^ state.w8;

        state.w135 = state.w76 ^ state.w135;

        state.w135 = state.w135 & ~state.w0;

        state.w79 = state.w16 & ~state.w32;

        state.w128 = state.w8 & state.w79;

        state.w128 = state.w68 ^ state.w128;

        state.w128 = state.w24 | state.w128;

        state.w128 = state.w84 ^ state.w128;

        state.w154 = state.w79 ^ state.w154;

        state.w84 = state.w154 & ~state.w24;

        state.w84 = state.w70 ^ state.w84;

        state.w84 = state.w84 & ~state.w0;

        state.w84 = state.w144 ^ state.w84;

        state.w154 = state.w24 & ~state.w154;

        state.w154 = state.w70 ^ state.w154;

        state.w154 = state.w0 | state.w154;

        state.w144 = state.w79 & ~state.w0;

        state.w79 = state.w79 | state.w24;

        // w68 is reused for w16 | w32 now that its earlier value is no longer read. Two steps
        // later, masking it with ~w32 leaves w16 & ~w32.
        state.w68 = state.w16 | state.w32;

        state.w94 = state.w68 ^ state.w8;

        state.w157 = state.w94 ^ state.w157;

        state.w94 = state.w68 & ~state.w32;

        state.w145 = state.w94 ^ state.w145;

        state.w65 = state.w145 | state.w24;

        state.w65 = state.w64 ^ state.w65;

        state.w65 = state.w65 & ~state.w0;

        state.w145 = state.w145 | state.w24;

        state.w145 = state.w76 ^ state.w145;

        state.w154 = state.w145 ^ state.w154;

        // These two steps give w68 | w8, that is w8 | w16 | w32, before the AND-NOT with w24
        // selects from it.
        state.w145 = state.w8 & ~state.w68;

        state.w145 = state.w68 ^ state.w145;

        state.w145 = state.w24 & ~state.w145;

        state.w145 = state.w160 ^ state.w145;

        state.w144 = state.w145 ^ state.w144;

        // w145 restarts as w16 ^ w32 and is combined into w160, w71, w147 and w69 in turn. It must
        // stay unchanged until the last of those reads.
        state.w145 = state.w16 ^ state.w32;

        state.w160 = state.w8 & state.w145;

        state.w160 = state.w94 ^ state.w160;

        state.w79 = state.w160 ^ state.w79;

        state.w79 = state.w79 & ~state.w0;

        state.w79 = state.w128 ^ state.w79;

        state.w71 = state.w145 ^ state.w71;

        state.w135 = state.w71 ^ state.w135;

        state.w147 = state.w145 ^ state.w147;

        state.w147 = state.w0 | state.w147;

        state.w147 = state.w157 ^ state.w147;

        state.w69 = state.w145 ^ state.w69;

        state.w69 = state.w24 & state.w69;

        state.w69 = state.w70 ^ state.w69;

        state.w65 = state.w69 ^ state.w65;

        state.w115 = state.w37 & state.w115;

        state.w115 = state.w131 ^ state.w115;

        state.w75 = state.w115 ^ state.w75;

        state.w118 = state.w37 & ~state.w118;

        state.w118 = state.w133 ^ state.w118;

        state.w118 = state.w118 | state.w130;

        state.w107 = state.w37 & ~state.w107;

        state.w107 = state.w114 ^ state.w107;

        state.w107 = state.w107 & ~state.w61;

        state.w107 = state.w78 ^ state.w107;

        // w22 is updated here and then used as a mask for w111, w89, w132 and w161, with each
        // result XORed into a different word.
        state.w22 = state.w107 ^ state.w22;

        state.w111 = state.w22 & ~state.w111;

        state.w111 = state.w110 ^ state.w111;

        state.w29 = state.w111 ^ state.w29;

        state.w89 = state.w89 & state.w22;

        state.w89 = state.w150 ^ state.w89;

        state.w33 = state.w89 ^ state.w33;

        state.w132 = state.w22 & ~state.w132;

        state.w132 = state.w138 ^ state.w132;

        state.w51 = state.w132 ^ state.w51;

        state.w161 = state.w22 & ~state.w161;

        state.w161 = state.w155 ^ state.w161;

        state.w55 = state.w161 ^ state.w55;

        state.w117 = state.w37 & ~state.w117;

        state.w117 = state.w142 ^ state.w117;

        state.w118 = state.w117 ^ state.w118;

        // w117 is first rebuilt from w142 and w37 & ~w117, then XORed into w118. Only after that
        // is it overwritten with (w59 & w118) ^ w75, which is folded into w62.
        state.w117 = state.w59 & state.w118;

        state.w117 = state.w75 ^ state.w117;

        state.w62 = state.w117 ^ state.w62;

        // Many of the following steps select with w62 or its complement, then with w38 and w46,
        // and they always read the w62 just updated.
        state.w117 = state.w163 & ~state.w62;

        state.w117 = state.w66 ^ state.w117;

        state.w117 = state.w38 & ~state.w117;

        state.w66 = state.w120 & ~state.w62;

        state.w66 = state.w136 ^ state.w66;

        state.w97 = state.w97 & ~state.w62;

        state.w97 = state.w91 ^ state.w97;

        state.w97 = state.w38 & ~state.w97;

        state.w87 = state.w87 & ~state.w62;

        state.w87 = state.w120 ^ state.w87;

        state.w91 = state.w62 & ~state.w119;

        state.w91 = state.w121 ^ state.w91;

        state.w151 = state.w151 & ~state.w62;

        state.w151 = state.w30 ^ state.w151;

        state.w97 = state.w151 ^ state.w97;

        state.w97 = state.w46 | state.w97;

        state.w151 = state.w120 & ~state.w62;

        state.w151 = state.w163 ^ state.w151;

        state.w151 = state.w38 & state.w151;

        state.w141 = state.w62 | state.w141;

        state.w141 = state.w77 ^ state.w141;

        state.w151 = state.w141 ^ state.w151;

        state.w97 = state.w151 ^ state.w97;

        state.w11 = state.w97 ^ state.w11;

        state.w65 = state.w65 & ~state.w62;

        state.w65 = state.w154 ^ state.w65;

        state.w31 = state.w65 ^ state.w31;

        // Builds the usual two-input combinations of the new w31 and w55. For w31 = 1100 and w55 =
        // 1010 the steps yield w65 = 1110, w97 = 0100, w151 = 1000, w141 = 0010, w77 = 0100, w136
        // = 0110 and w142 = 0010.
        state.w65 = state.w31 | state.w55;

        state.w97 = state.w65 & ~state.w55;

        state.w151 = state.w55 & state.w31;

        state.w141 = state.w55 & ~state.w151;

        state.w77 = state.w31 & ~state.w55;

        state.w136 = state.w31 ^ state.w55;

        state.w142 = state.w55 & ~state.w31;

        state.w96 = state.w96 & ~state.w62;

        state.w96 = state.w108 ^ state.w96;

        state.w108 = state.w62 | state.w164;

        state.w108 = state.w126 ^ state.w108;

        state.w108 = state.w38 & ~state.w108;

        state.w108 = state.w87 ^ state.w108;

        state.w84 = state.w62 | state.w84;

        state.w84 = state.w135 ^ state.w84;

        state.w84 = state.w84 ^ state.w130;

        state.w135 = state.w62 & ~state.w0;

        state.w135 = state.w163 ^ state.w135;

        state.w135 = state.w38 & state.w135;

        state.w135 = state.w91 ^ state.w135;

        state.w135 = state.w46 | state.w135;

        state.w135 = state.w108 ^ state.w135;

        state.w9 = state.w135 ^ state.w9;

        state.w159 = state.w159 & ~state.w62;

        state.w159 = state.w81 ^ state.w159;

        state.w159 = state.w38 & ~state.w159;

        state.w159 = state.w66 ^ state.w159;

        state.w106 = state.w62 | state.w106;

        state.w106 = state.w119 ^ state.w106;

        state.w117 = state.w106 ^ state.w117;

        state.w79 = state.w62 & ~state.w79;

        state.w79 = state.w154 ^ state.w79;

        state.w27 = state.w79 ^ state.w27;

        state.w79 = state.w0 & ~state.w62;

        state.w79 = state.w143 ^ state.w79;

        state.w79 = state.w38 & ~state.w79;

        state.w144 = state.w144 & ~state.w62;

        state.w144 = state.w147 ^ state.w144;

        state.w41 = state.w144 ^ state.w41;

        // After w41 is updated, w144, w147, w154, w119 and w66 all receive w33 & w41, and w143
        // gets w33 & ~w41. w106 becomes w33 | w41 through (w33 & ~w41) ^ w41.
        state.w144 = state.w33 & state.w41;

        state.w147 = state.w33 & state.w41;

        state.w143 = state.w33 & ~state.w41;

        state.w154 = state.w33 & state.w41;

        state.w106 = state.w33 & ~state.w41;

        state.w106 = state.w41 ^ state.w106;

        state.w119 = state.w33 & state.w41;

        state.w66 = state.w33 & state.w41;

        state.w120 = state.w62 | state.w120;

        state.w120 = state.w92 ^ state.w120;

        state.w79 = state.w120 ^ state.w79;

        state.w79 = state.w79 & ~state.w46;

        state.w79 = state.w159 ^ state.w79;

        state.w61 = state.w79 ^ state.w61;

        // Reads w61 right after it absorbed w79, so w79 becomes the new w61 ^ w31.
        state.w79 = state.w61 ^ state.w31;

        state.w121 = state.w62 | state.w121;

        state.w121 = state.w164 ^ state.w121;

        state.w121 = state.w38 & ~state.w121;

        state.w121 = state.w96 ^ state.w121;

        state.w121 = state.w46 | state.w121;

        state.w121 = state.w117 ^ state.w121;

        state.w121 = state.w121 ^ state.w59;

        state.w118 = state.w118 | state.w59;

        state.w118 = state.w75 ^ state.w118;

        // Updates w52. The block after it forms combinations of w28, w52, w36 and w44, masks them
        // with w6 and w60, and feeds the results into w3 and w5.
        state.w52 = state.w118 ^ state.w52;

        state.w118 = state.w28 | state.w52;

        state.w118 = state.w36 & ~state.w118;

        state.w118 = state.w52 ^ state.w118;

        // w75 = w52 & ~w28, so the next step gives w117 = w52 & w28. For w52 = 1100 and w28 =
        // 1010, w75 = 0100 and w117 = 1100 & ~0100 = 1000.
        state.w75 = state.w52 & ~state.w28;

        state.w117 = state.w52 & ~state.w75;

        state.w96 = state.w44 | state.w117;

        // With the following XOR this becomes w75 & ~w36.
        state.w164 = state.w36 & state.w75;

        state.w164 = state.w75 ^ state.w164;

        state.w152 = state.w75 ^ state.w152;

        state.w152 = state.w152 & ~state.w44;

        state.w152 = state.w123 ^ state.w152;

        state.w152 = state.w6 & state.w152;

        state.w159 = state.w36 & state.w75;

        state.w129 = state.w75 ^ state.w129;

        state.w152 = state.w129 ^ state.w152;

        state.w152 = state.w152 & ~state.w60;

        // w129 takes w36 & ~w52 only after its old content reached w152. The same reuse happens to
        // w112 and w123 below; each is overwritten only after its last earlier read.
        state.w129 = state.w36 & ~state.w52;

        state.w102 = state.w52 ^ state.w102;

        state.w102 = state.w102 & ~state.w44;

        state.w102 = state.w52 ^ state.w102;

        state.w102 = state.w6 & state.w102;

        state.w102 = state.w118 ^ state.w102;

        state.w102 = state.w60 | state.w102;

        state.w118 = state.w52 & ~state.w44;

        state.w118 = state.w164 ^ state.w118;

        state.w118 = state.w6 & state.w118;

        state.w118 = state.w112 ^ state.w118;

        state.w118 = state.w60 | state.w118;

        state.w112 = state.w28 & ~state.w52;

        state.w120 = state.w36 & ~state.w112;

        state.w120 = state.w52 ^ state.w120;

        state.w120 = state.w44 | state.w120;

        state.w120 = state.w159 ^ state.w120;

        state.w120 = state.w6 & state.w120;

        state.w159 = state.w36 & ~state.w112;

        state.w159 = state.w159 & ~state.w44;

        state.w92 = state.w112 & ~state.w44;

        state.w112 = state.w36 & state.w112;

        state.w112 = state.w28 ^ state.w112;

        state.w112 = state.w112 & state.w44;

        state.w112 = state.w6 & ~state.w112;

        state.w81 = state.w28 & state.w52;

        state.w135 = state.w36 & state.w81;

        state.w135 = state.w52 ^ state.w135;

        state.w135 = state.w135 & ~state.w44;

        state.w135 = state.w164 ^ state.w135;

        state.w135 = state.w6 & ~state.w135;

        state.w81 = state.w81 ^ state.w36;

        state.w81 = state.w81 & state.w44;

        state.w81 = state.w123 ^ state.w81;

        state.w81 = state.w6 & state.w81;

        state.w123 = state.w28 ^ state.w52;

        state.w164 = state.w36 & ~state.w123;

        state.w164 = state.w117 ^ state.w164;

        state.w96 = state.w164 ^ state.w96;

        state.w81 = state.w96 ^ state.w81;

        state.w96 = state.w123 ^ state.w36;

        state.w164 = state.w96 ^ state.w44;

        state.w112 = state.w164 ^ state.w112;

        state.w102 = state.w112 ^ state.w102;

        state.w3 = state.w102 ^ state.w3;

        // Masks w106, which holds w33 | w41, with the w3 updated just above.
        state.w106 = state.w106 & ~state.w3;

        state.w102 = state.w3 & state.w33;

        state.w129 = state.w123 ^ state.w129;

        state.w159 = state.w129 ^ state.w159;

        state.w135 = state.w159 ^ state.w135;

        state.w118 = state.w135 ^ state.w118;

        state.w5 = state.w118 ^ state.w5;

        // From the new w5 and w51 these steps give w118 = w5 ^ w51, w135 = w5 | w51, w159 and w129
        // both equal to w5 & ~w51, w112 = w5 & w51, and w164 = w51 & ~w5.
        state.w118 = state.w5 ^ state.w51;

        state.w135 = state.w5 | state.w51;

        state.w159 = state.w135 & ~state.w51;

        state.w129 = state.w5 & ~state.w51;

        state.w112 = state.w51 & state.w5;

        state.w164 = state.w51 & ~state.w112;

        state.w117 = state.w36 & state.w123;

        state.w117 = state.w75 ^ state.w117;

        state.w92 = state.w117 ^ state.w92;

        state.w117 = state.w6 & state.w92;

        state.w117 = state.w92 ^ state.w117;

        state.w117 = state.w60 | state.w117;

        state.w117 = state.w81 ^ state.w117;

        state.w23 = state.w117 ^ state.w23;

        // Reads w23 just after its update, so the bits of w79 that overlap it are cleared.
        state.w79 = state.w79 & ~state.w23;

        state.w117 = state.w36 & ~state.w123;

        state.w117 = state.w123 ^ state.w117;

        state.w117 = state.w44 | state.w117;

        state.w117 = state.w96 ^ state.w117;

        state.w120 = state.w117 ^ state.w120;

        state.w152 = state.w120 ^ state.w152;

        state.w17 = state.w152 ^ state.w17;

        state.w127 = state.w37 & ~state.w127;

        state.w127 = state.w82 ^ state.w127;

        state.w125 = state.w127 ^ state.w125;

        state.w4 = state.w125 ^ state.w4;

        // The new w4 drives the following block, which forms combinations with w26, w42, w58 and
        // w12. Its main building blocks are w153 = w26 & w4 and w125 = w4 & ~w26.
        state.w149 = state.w4 | state.w149;

        state.w149 = state.w153 ^ state.w149;

        state.w149 = state.w12 & ~state.w149;

        state.w153 = state.w26 & state.w4;

        state.w125 = state.w4 & ~state.w153;

        state.w127 = state.w42 | state.w125;

        state.w127 = state.w153 ^ state.w127;

        state.w82 = state.w58 | state.w127;

        state.w152 = state.w58 | state.w125;

        state.w73 = state.w125 ^ state.w73;

        state.w125 = state.w125 ^ state.w42;

        // Here w120 = (w42 | w153) ^ w4. w42 | w153 is computed again below into w120, whose value
        // changed in between, where XOR with w153 leaves w42 & ~w153; it is also computed into
        // w117.
        state.w120 = state.w42 | state.w153;

        state.w120 = state.w4 ^ state.w120;

        state.w99 = state.w153 ^ state.w99;

        state.w99 = state.w58 | state.w99;

        state.w99 = state.w120 ^ state.w99;

        state.w120 = state.w42 | state.w153;

        state.w120 = state.w153 ^ state.w120;

        state.w120 = state.w58 | state.w120;

        state.w117 = state.w42 | state.w153;

        state.w96 = state.w101 & state.w4;

        state.w96 = state.w158 ^ state.w96;

        state.w96 = state.w12 & ~state.w96;

        state.w123 = state.w4 & ~state.w42;

        state.w81 = state.w58 | state.w123;

        state.w81 = state.w125 ^ state.w81;

        state.w101 = state.w101 & ~state.w4;

        state.w101 = state.w137 ^ state.w101;

        state.w149 = state.w101 ^ state.w149;

        state.w158 = state.w4 | state.w158;

        state.w158 = state.w116 ^ state.w158;

        state.w116 = state.w26 & ~state.w4;

        state.w103 = state.w4 | state.w103;

        state.w103 = state.w146 ^ state.w103;

        state.w96 = state.w103 ^ state.w96;

        state.w134 = state.w134 & state.w4;

        state.w134 = state.w137 ^ state.w134;

        // w137 is reset to w26 ^ w4 only after its old value was read into w101 and w134.
        state.w137 = state.w26 ^ state.w4;

        state.w117 = state.w137 ^ state.w117;

        state.w117 = state.w117 & ~state.w58;

        state.w103 = state.w137 & ~state.w42;

        state.w101 = state.w42 | state.w137;

        state.w101 = state.w116 ^ state.w101;

        state.w72 = state.w101 ^ state.w72;

        state.w101 = state.w137 & ~state.w42;

        state.w101 = state.w26 ^ state.w101;

        state.w98 = state.w98 & ~state.w4;

        state.w98 = state.w146 ^ state.w98;

        state.w98 = state.w12 & state.w98;

        state.w98 = state.w158 ^ state.w98;

        state.w158 = state.w58 & ~state.w98;

        state.w158 = state.w149 ^ state.w158;

        state.w63 = state.w158 ^ state.w63;

        state.w98 = state.w98 & ~state.w58;

        state.w98 = state.w149 ^ state.w98;

        state.w53 = state.w98 ^ state.w53;

        // Makes three copies of w53 | w29. On the next step, XOR with w29 turns w158 into w53 &
        // ~w29.
        state.w98 = state.w53 | state.w29;

        state.w149 = state.w53 | state.w29;

        state.w158 = state.w53 | state.w29;

        state.w158 = state.w29 ^ state.w158;

        state.w146 = state.w29 ^ state.w53;

        state.w100 = state.w100 & ~state.w4;

        state.w100 = state.w162 ^ state.w100;

        state.w100 = state.w12 & state.w100;

        state.w100 = state.w134 ^ state.w100;

        state.w134 = state.w58 | state.w100;

        state.w134 = state.w96 ^ state.w134;

        state.w35 = state.w134 ^ state.w35;

        // Combines the updated w35 with w3 and w11. w134 = w3 & ~w35, then w162 = w3 & ~w134 = w3
        // & w35, which equals w116. w92 = w3 | w35 and w91 = w35 ^ w3. w163 = w35 | w3 is masked
        // with w11 into w87, w126 and w161.
        state.w134 = state.w3 & ~state.w35;

        state.w162 = state.w3 & ~state.w134;

        state.w116 = state.w35 & state.w3;

        state.w125 = state.w35 & ~state.w3;

        state.w92 = state.w3 | state.w125;

        state.w75 = state.w125 & state.w11;

        state.w108 = state.w125 & state.w11;

        state.w91 = state.w35 ^ state.w3;

        state.w163 = state.w35 | state.w3;

        state.w87 = state.w11 & ~state.w163;

        state.w126 = state.w11 & ~state.w163;

        state.w161 = state.w163 & state.w11;

        state.w100 = state.w100 & state.w58;

        state.w100 = state.w96 ^ state.w100;

        state.w49 = state.w100 ^ state.w49;

        state.w100 = state.w4 & ~state.w42;

        state.w100 = state.w137 ^ state.w100;

        state.w120 = state.w100 ^ state.w120;

        // w4 & ~w26 is kept in w100 and masked with ~w42 several times. Each derived value lands
        // in another word before w100 itself is overwritten.
        state.w100 = state.w4 & ~state.w26;

        state.w96 = state.w100 & ~state.w42;

        state.w96 = state.w153 ^ state.w96;

        state.w155 = state.w100 & ~state.w42;

        state.w155 = state.w100 ^ state.w155;

        state.w117 = state.w155 ^ state.w117;

        state.w100 = state.w100 & ~state.w42;

        state.w100 = state.w137 ^ state.w100;

        state.w82 = state.w100 ^ state.w82;

        state.w100 = state.w4 & ~state.w42;

        state.w100 = state.w153 ^ state.w100;

        state.w100 = state.w100 & ~state.w58;

        // w153 switches from w26 & w4 to w4 | w26 only after the last read of its earlier form. A
        // few steps down, w123 = (w42 | w153) ^ w153 gives w42 & ~w153.
        state.w153 = state.w4 | state.w26;

        state.w100 = state.w153 ^ state.w100;

        state.w137 = state.w153 & ~state.w42;

        state.w137 = state.w153 ^ state.w137;

        state.w137 = state.w58 & state.w137;

        state.w137 = state.w123 ^ state.w137;

        state.w123 = state.w42 | state.w153;

        state.w123 = state.w153 ^ state.w123;

        state.w155 = state.w58 | state.w123;

        state.w155 = state.w127 ^ state.w155;

        state.w152 = state.w123 ^ state.w152;

        state.w127 = state.w123 & state.w58;

        state.w132 = state.w153 & ~state.w4;

        state.w85 = state.w132 ^ state.w85;

        state.w127 = state.w132 ^ state.w127;

        state.w132 = state.w58 | state.w132;

        state.w132 = state.w123 ^ state.w132;

        state.w103 = state.w153 ^ state.w103;

        state.w103 = state.w58 | state.w103;

        state.w103 = state.w73 ^ state.w103;

        state.w93 = state.w37 & ~state.w93;

        state.w93 = state.w88 ^ state.w93;

        state.w74 = state.w93 ^ state.w74;

        // w2 is updated here from the w74 chain, and the block after it combines w2 with w24, w40,
        // w32 and w10. Earlier reads of w2 saw its value from before this update.
        state.w2 = state.w74 ^ state.w2;

        state.w74 = state.w26 & ~state.w2;

        state.w74 = state.w2 ^ state.w74;

        state.w93 = state.w2 & ~state.w40;

        state.w88 = state.w2 ^ state.w40;

        state.w73 = state.w2 & ~state.w24;

        state.w153 = state.w73 & ~state.w40;

        state.w122 = state.w73 ^ state.w122;

        state.w122 = state.w32 & ~state.w122;

        state.w73 = state.w2 & ~state.w10;

        state.w123 = state.w40 | state.w2;

        state.w138 = state.w24 & state.w2;

        state.w89 = state.w138 & ~state.w40;

        state.w153 = state.w138 ^ state.w153;

        state.w153 = state.w32 | state.w153;

        state.w123 = state.w138 ^ state.w123;

        state.w123 = state.w123 ^ state.w32;

        // w138 holds w24 & w2 here, so this gives w2 & ~w24.
        state.w150 = state.w2 & ~state.w138;

        state.w111 = state.w40 | state.w150;

        state.w110 = state.w111 & ~state.w32;

        state.w111 = state.w111 | state.w32;

        state.w93 = state.w150 ^ state.w93;

        state.w107 = state.w138 & ~state.w32;

        state.w78 = state.w2 & ~state.w32;

        state.w114 = state.w24 & ~state.w2;

        state.w115 = state.w114 & ~state.w40;

        state.w131 = state.w114 & ~state.w40;

        state.w131 = state.w2 ^ state.w131;

        state.w131 = state.w32 & state.w131;

        state.w131 = state.w150 ^ state.w131;

        state.w95 = state.w114 ^ state.w95;

        state.w95 = state.w95 & ~state.w32;

        state.w114 = state.w24 | state.w2;

        state.w115 = state.w114 ^ state.w115;

        state.w78 = state.w115 ^ state.w78;

        state.w115 = state.w40 | state.w114;

        state.w115 = state.w138 ^ state.w115;

        state.w115 = state.w115 | state.w32;

        state.w115 = state.w114 ^ state.w115;

        state.w114 = state.w40 | state.w114;

        state.w122 = state.w114 ^ state.w122;

        state.w107 = state.w114 ^ state.w107;

        state.w114 = state.w114 | state.w32;

        state.w138 = state.w2 & ~state.w40;

        state.w69 = state.w138 & ~state.w32;

        state.w69 = state.w88 ^ state.w69;

        // w88 is reused for w24 ^ w2 after its previous value, w2 ^ w40, was read into w69 above.
        state.w88 = state.w24 ^ state.w2;

        state.w70 = state.w40 | state.w88;

        state.w70 = state.w70 | state.w32;

        state.w145 = state.w40 | state.w88;

        state.w145 = state.w2 ^ state.w145;

        state.w70 = state.w145 ^ state.w70;

        state.w13 = state.w88 ^ state.w13;

        state.w114 = state.w13 ^ state.w114;

        state.w13 = state.w88 & ~state.w40;

        state.w13 = state.w32 & state.w13;

        state.w13 = state.w138 ^ state.w13;

        state.w67 = state.w88 ^ state.w67;

        state.w95 = state.w67 ^ state.w95;

        state.w89 = state.w88 ^ state.w89;

        state.w153 = state.w89 ^ state.w153;

        state.w88 = state.w88 ^ state.w40;

        state.w110 = state.w88 ^ state.w110;

        state.w113 = state.w113 & ~state.w37;

        state.w113 = state.w133 ^ state.w113;

        // w130 is overwritten only here, after all the earlier steps that read it as an input. Its
        // new value feeds w140 and, through w34, the block that follows.
        state.w130 = state.w113 & ~state.w130;

        state.w130 = state.w140 ^ state.w130;

        state.w140 = state.w59 & state.w130;

        state.w140 = state.w18 ^ state.w140;

        state.w34 = state.w140 ^ state.w34;

        state.w103 = state.w34 | state.w103;

        state.w103 = state.w85 ^ state.w103;

        state.w132 = state.w132 & ~state.w34;

        state.w132 = state.w127 ^ state.w132;

        state.w132 = state.w50 & ~state.w132;

        state.w127 = state.w26 & state.w34;

        state.w85 = state.w127 & ~state.w10;

        // With w140 = w34 | w2, masking by ~w2 gives w34 & ~w2. That value then yields three
        // copies of w26 & ~w133, in w88, w89 and w133.
        state.w140 = state.w34 | state.w2;

        state.w113 = state.w140 | state.w10;

        state.w133 = state.w140 & ~state.w2;

        state.w88 = state.w26 & ~state.w133;

        state.w89 = state.w26 & ~state.w133;

        state.w133 = state.w26 & ~state.w133;

        state.w133 = state.w2 ^ state.w133;

        state.w133 = state.w133 & ~state.w10;

        state.w67 = state.w26 & ~state.w140;

        state.w67 = state.w10 | state.w67;

        state.w138 = state.w2 & state.w34;

        state.w89 = state.w138 ^ state.w89;

        state.w145 = state.w89 & ~state.w10;

        state.w157 = state.w2 & ~state.w138;

        state.w71 = state.w26 & state.w138;

        state.w71 = state.w138 ^ state.w71;

        state.w113 = state.w71 ^ state.w113;

        state.w152 = state.w152 & ~state.w34;

        state.w152 = state.w81 ^ state.w152;

        state.w152 = state.w50 & ~state.w152;

        state.w152 = state.w103 ^ state.w152;

        // w47 absorbs the w152 chain, and w152 is then reused at once as w47 & w65.
        state.w47 = state.w152 ^ state.w47;

        state.w152 = state.w47 & state.w65;

        state.w101 = state.w101 & ~state.w34;

        state.w101 = state.w137 ^ state.w101;

        state.w101 = state.w50 & ~state.w101;

        state.w137 = state.w34 & ~state.w2;

        state.w103 = state.w26 & state.w137;

        state.w103 = state.w138 ^ state.w103;

        state.w85 = state.w103 ^ state.w85;

        state.w85 = state.w86 & state.w85;

        state.w85 = state.w113 ^ state.w85;

        state.w85 = state.w85 & ~state.w105;

        state.w103 = state.w86 & state.w103;

        state.w113 = state.w26 & state.w137;

        state.w113 = state.w140 ^ state.w113;

        state.w113 = state.w113 | state.w10;

        state.w113 = state.w74 ^ state.w113;

        state.w113 = state.w86 & ~state.w113;

        state.w96 = state.w34 | state.w96;

        state.w96 = state.w120 ^ state.w96;

        state.w101 = state.w96 ^ state.w101;

        state.w21 = state.w101 ^ state.w21;

        // w96 and w101 both get w29 & ~(w5 ^ w21). The next two steps leave w21 | w5 in w120,
        // since (w21 & ~w5) ^ w5 equals w21 | w5.
        state.w101 = state.w5 ^ state.w21;

        state.w96 = state.w29 & ~state.w101;

        state.w101 = state.w29 & ~state.w101;

        state.w120 = state.w21 & ~state.w5;

        state.w120 = state.w5 ^ state.w120;

        state.w74 = state.w26 & ~state.w34;

        state.w74 = state.w138 ^ state.w74;

        state.w145 = state.w74 ^ state.w145;

        state.w145 = state.w86 & ~state.w145;

        state.w74 = state.w26 & ~state.w34;

        state.w74 = state.w2 ^ state.w74;

        state.w74 = state.w74 & ~state.w10;

        state.w74 = state.w89 ^ state.w74;

        state.w74 = state.w86 & state.w74;

        state.w89 = state.w2 & ~state.w34;

        state.w138 = state.w26 & state.w89;

        state.w138 = state.w34 ^ state.w138;

        state.w138 = state.w138 | state.w10;

        state.w140 = state.w89 ^ state.w26;

        state.w81 = state.w10 & state.w140;

        state.w81 = state.w127 ^ state.w81;

        state.w81 = state.w86 & state.w81;

        state.w127 = state.w140 & ~state.w10;

        state.w73 = state.w140 ^ state.w73;

        state.w74 = state.w73 ^ state.w74;

        state.w74 = state.w74 & ~state.w105;

        state.w89 = state.w26 & state.w89;

        state.w138 = state.w89 ^ state.w138;

        state.w138 = state.w86 & state.w138;

        state.w89 = state.w34 ^ state.w2;

        state.w73 = state.w26 & ~state.w89;

        state.w73 = state.w137 ^ state.w73;

        state.w73 = state.w10 & state.w73;

        state.w73 = state.w71 ^ state.w73;

        state.w73 = state.w86 & ~state.w73;

        state.w127 = state.w89 ^ state.w127;

        state.w81 = state.w127 ^ state.w81;

        state.w81 = state.w81 | state.w105;

        state.w127 = state.w89 ^ state.w10;

        state.w145 = state.w127 ^ state.w145;

        state.w74 = state.w145 ^ state.w74;

        // The updated w39 is the pivot of the long block that follows, which combines it with w31,
        // w47, w61, w63, w65 and w23.
        state.w39 = state.w74 ^ state.w39;

        state.w74 = state.w39 | state.w31;

        state.w74 = state.w74 & ~state.w47;

        state.w145 = state.w31 & ~state.w39;

        state.w152 = state.w145 ^ state.w152;

        state.w152 = state.w63 & ~state.w152;

        state.w145 = state.w39 | state.w31;

        state.w145 = state.w65 ^ state.w145;

        state.w127 = state.w145 & state.w47;

        state.w145 = state.w145 & state.w47;

        state.w71 = state.w39 | state.w31;

        state.w71 = state.w151 ^ state.w71;

        state.w137 = state.w47 & ~state.w71;

        state.w136 = state.w39 | state.w136;

        state.w136 = state.w31 ^ state.w136;

        // (w61 & ~w39) ^ w61 equals w61 & w39. With w61 = 1100 and w39 = 1010, the AND-NOT gives
        // 0100 and the XOR gives 1000.
        state.w128 = state.w61 & ~state.w39;

        state.w128 = state.w61 ^ state.w128;

        state.w160 = state.w128 & ~state.w31;

        state.w94 = state.w128 & ~state.w23;

        state.w68 = state.w65 & ~state.w39;

        state.w68 = state.w97 ^ state.w68;

        state.w145 = state.w68 ^ state.w145;

        state.w145 = state.w63 & ~state.w145;

        // (w39 | w61) ^ w61 leaves w39 & ~w61, which is then masked with w31 into w76 and w68.
        state.w68 = state.w39 | state.w61;

        state.w68 = state.w61 ^ state.w68;

        state.w76 = state.w68 & state.w31;

        state.w68 = state.w68 & state.w31;

        state.w64 = state.w39 | state.w141;

        state.w80 = state.w47 | state.w64;

        state.w80 = state.w71 ^ state.w80;

        state.w152 = state.w80 ^ state.w152;

        state.w127 = state.w64 ^ state.w127;

        state.w127 = state.w63 & ~state.w127;

        state.w141 = state.w39 | state.w141;

        state.w141 = state.w65 ^ state.w141;

        state.w137 = state.w141 ^ state.w137;

        state.w64 = state.w31 & ~state.w39;

        state.w64 = state.w142 ^ state.w64;

        state.w64 = state.w64 & ~state.w47;

        state.w64 = state.w141 ^ state.w64;

        state.w64 = state.w63 & state.w64;

        state.w80 = state.w77 & ~state.w39;

        state.w80 = state.w55 ^ state.w80;

        state.w74 = state.w80 ^ state.w74;

        state.w145 = state.w74 ^ state.w145;

        state.w74 = state.w77 & ~state.w39;

        state.w71 = state.w39 | state.w61;

        state.w71 = state.w31 & ~state.w71;

        state.w71 = state.w23 | state.w71;

        state.w124 = state.w39 | state.w65;

        state.w56 = state.w39 | state.w97;

        state.w56 = state.w151 ^ state.w56;

        state.w56 = state.w47 & ~state.w56;

        state.w56 = state.w124 ^ state.w56;

        state.w64 = state.w56 ^ state.w64;

        // w65 is modified in place only after the steps above have used its old value.
        state.w65 = state.w65 ^ state.w39;

        state.w65 = state.w65 & state.w47;

        // (w39 | w97) ^ w97 is w39 & ~w97. w97 itself is rewritten further down, after these
        // reads.
        state.w56 = state.w39 | state.w97;

        state.w56 = state.w97 ^ state.w56;

        state.w65 = state.w56 ^ state.w65;

        state.w65 = state.w63 & state.w65;

        state.w124 = state.w56 & ~state.w47;

        state.w124 = state.w141 ^ state.w124;

        state.w127 = state.w124 ^ state.w127;

        state.w77 = state.w77 & ~state.w39;

        state.w77 = state.w151 ^ state.w77;

        state.w151 = state.w47 & ~state.w77;

        state.w151 = state.w136 ^ state.w151;

        state.w136 = state.w39 | state.w55;

        state.w136 = state.w47 & ~state.w136;

        state.w136 = state.w80 ^ state.w136;

        state.w65 = state.w136 ^ state.w65;

        state.w136 = state.w39 | state.w61;

        state.w80 = state.w47 & ~state.w39;

        state.w80 = state.w74 ^ state.w80;

        state.w80 = state.w63 & ~state.w80;

        state.w80 = state.w151 ^ state.w80;

        state.w151 = state.w61 ^ state.w39;

        state.w160 = state.w151 ^ state.w160;

        state.w160 = state.w23 | state.w160;

        state.w97 = state.w97 ^ state.w39;

        state.w97 = state.w97 & state.w47;

        state.w97 = state.w56 ^ state.w97;

        state.w97 = state.w63 & ~state.w97;

        state.w97 = state.w137 ^ state.w97;

        state.w137 = state.w142 ^ state.w39;

        state.w137 = state.w47 & ~state.w137;

        state.w137 = state.w77 ^ state.w137;

        state.w137 = state.w63 & state.w137;

        state.w142 = state.w142 & ~state.w39;

        state.w142 = state.w31 ^ state.w142;

        state.w142 = state.w47 & ~state.w142;

        state.w137 = state.w142 ^ state.w137;

        state.w142 = state.w61 & ~state.w39;

        state.w142 = state.w31 | state.w142;

        state.w142 = state.w151 ^ state.w142;

        state.w142 = state.w23 | state.w142;

        state.w88 = state.w89 ^ state.w88;

        state.w67 = state.w88 ^ state.w67;

        state.w113 = state.w67 ^ state.w113;

        state.w67 = state.w10 & state.w89;

        state.w67 = state.w140 ^ state.w67;

        state.w138 = state.w67 ^ state.w138;

        state.w81 = state.w138 ^ state.w81;

        // w43 is updated from the w81 chain and then drives a block that mixes it with w135, w121,
        // w5, w35 and w27. At its end the block writes into w46, w6 and w20.
        state.w43 = state.w81 ^ state.w43;

        state.w81 = state.w135 & ~state.w43;

        state.w138 = state.w135 & ~state.w43;

        state.w138 = state.w159 ^ state.w138;

        state.w67 = state.w121 & state.w138;

        state.w140 = state.w112 & ~state.w43;

        state.w140 = state.w121 & state.w140;

        state.w88 = state.w129 & ~state.w43;

        state.w88 = state.w164 ^ state.w88;

        state.w88 = state.w35 & ~state.w88;

        state.w77 = state.w43 | state.w5;

        state.w77 = state.w51 ^ state.w77;

        state.w77 = state.w121 & state.w77;

        state.w56 = state.w5 & ~state.w43;

        state.w56 = state.w51 ^ state.w56;

        state.w74 = state.w5 & ~state.w43;

        state.w74 = state.w135 ^ state.w74;

        state.w74 = state.w121 & state.w74;

        state.w124 = state.w5 & ~state.w43;

        state.w124 = state.w159 ^ state.w124;

        state.w74 = state.w124 ^ state.w74;

        state.w74 = state.w35 & ~state.w74;

        state.w124 = state.w43 | state.w112;

        state.w141 = state.w121 & ~state.w124;

        state.w104 = state.w129 ^ state.w43;

        state.w140 = state.w104 ^ state.w140;

        state.w104 = state.w135 & ~state.w43;

        state.w104 = state.w5 ^ state.w104;

        state.w104 = state.w104 | state.w121;

        state.w104 = state.w56 ^ state.w104;

        state.w139 = state.w118 ^ state.w43;

        state.w139 = state.w121 & state.w139;

        state.w139 = state.w81 ^ state.w139;

        state.w139 = state.w35 & ~state.w139;

        state.w139 = state.w104 ^ state.w139;

        state.w104 = state.w43 | state.w118;

        state.w104 = state.w121 & state.w104;

        state.w104 = state.w138 ^ state.w104;

        state.w88 = state.w104 ^ state.w88;

        state.w104 = state.w5 & ~state.w43;

        state.w104 = state.w118 ^ state.w104;

        state.w104 = state.w121 & ~state.w104;

        state.w129 = state.w129 & ~state.w43;

        state.w129 = state.w135 ^ state.w129;

        state.w135 = state.w43 | state.w5;

        state.w135 = state.w112 ^ state.w135;

        state.w135 = state.w135 | state.w121;

        state.w135 = state.w124 ^ state.w135;

        state.w135 = state.w35 & state.w135;

        state.w135 = state.w140 ^ state.w135;

        state.w135 = state.w27 & ~state.w135;

        state.w159 = state.w43 | state.w159;

        state.w159 = state.w112 ^ state.w159;

        state.w67 = state.w159 ^ state.w67;

        state.w159 = state.w164 ^ state.w43;

        state.w140 = state.w121 & state.w159;

        state.w140 = state.w56 ^ state.w140;

        state.w56 = state.w159 ^ state.w121;

        state.w74 = state.w56 ^ state.w74;

        state.w135 = state.w74 ^ state.w135;

        state.w135 = state.w135 ^ state.w86;

        state.w159 = state.w121 & ~state.w159;

        state.w159 = state.w129 ^ state.w159;

        state.w159 = state.w35 & state.w159;

        state.w159 = state.w164 ^ state.w159;

        state.w159 = state.w27 & ~state.w159;

        state.w164 = state.w5 & ~state.w43;

        state.w164 = state.w5 ^ state.w164;

        state.w104 = state.w164 ^ state.w104;

        state.w104 = state.w35 & ~state.w104;

        state.w104 = state.w67 ^ state.w104;

        state.w159 = state.w104 ^ state.w159;

        state.w46 = state.w159 ^ state.w46;

        state.w159 = state.w43 | state.w51;

        state.w159 = state.w112 ^ state.w159;

        state.w77 = state.w159 ^ state.w77;

        state.w77 = state.w35 & ~state.w77;

        state.w77 = state.w140 ^ state.w77;

        state.w77 = state.w77 & state.w27;

        state.w77 = state.w139 ^ state.w77;

        // w6 changes only here, although many earlier steps read it. All those reads saw w6 as it
        // was at the start of the call.
        state.w6 = state.w77 ^ state.w6;

        state.w77 = state.w43 | state.w5;

        state.w141 = state.w77 ^ state.w141;

        state.w118 = state.w118 & ~state.w43;

        state.w118 = state.w35 & state.w118;

        state.w118 = state.w141 ^ state.w118;

        state.w118 = state.w27 & state.w118;

        state.w118 = state.w88 ^ state.w118;

        state.w20 = state.w118 ^ state.w20;

        state.w89 = state.w26 & state.w89;

        state.w89 = state.w157 ^ state.w89;

        state.w103 = state.w89 ^ state.w103;

        state.w103 = state.w105 | state.w103;

        state.w103 = state.w113 ^ state.w103;

        state.w45 = state.w103 ^ state.w45;

        // The closing steps update w45 and then derive three words from w45, w53 and w29. w113 =
        // (w53 | w45) & ~w29 via (x | w29) ^ w29, w89 = w53 & ~w45, and w157 = w45 & ~w53. When
        // apply returns, each scratch word keeps whatever it last received.
        state.w103 = state.w45 | state.w29;

        state.w113 = state.w53 | state.w103;

        state.w113 = state.w29 ^ state.w113;

        state.w89 = state.w53 | state.w45;

        state.w89 = state.w45 ^ state.w89;

        state.w157 = state.w45 & ~state.w53;

    }

}
