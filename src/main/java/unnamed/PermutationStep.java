/*
 * Holds one PermutationState object and, on every apply call, rewrites many of its numbered words
 * in place through a single straight-line run of AND, OR, XOR and AND-NOT steps, with no branches,
 * loops, shifts or arithmetic. Because only bitwise operators appear, bit i of every word after
 * the call depends only on bit i of the words before it, so each bit position runs the same
 * boolean circuit side by side. Many words act in turn as inputs, as scratch values overwritten
 * several times, and as results left in the state, so statement order alone decides which value
 * each read sees. Several words are read before this method assigns them, so the outcome depends
 * on the state's contents at the start of the call, and repeated calls on the same object feed
 * each call's results into the next.
 */
package unnamed;

/**
 * Package-private and final; all behaviour lives in the apply override, which works only through
 * the state object held below.
 */
final class PermutationStep implements Permutation {

	/**
	 * The apply method mutates the object this reference points to, so any other holder of the
	 * same reference sees the new word values after each call.
	 */
	private PermutationState state;

	PermutationStep(PermutationState state) {
		// The reference is stored as given with no null check; a null state surfaces as a
		// NullPointerException on the first statement of apply.
		this.state = state;
	}

    // Fixed sequence of boolean mixing operations on the state words; the array arguments are not read.
    @Override
    public final void apply(byte[] input, byte[] output) {

        // This opening chain reads word34, word139, word105 and word69 before any of them is
        // changed further down, so it sees their values from before the call. Example: word67 =
        // 1010 and word34 = 0110 in binary give word67 & ~word34 = 1000.
        state.word67 &= ~state.word34;
        state.word67 ^= state.word139;
        state.word67 |= state.word105;
        state.word67 ^= state.word69;
        // word64 and word67 are both reassigned within the next block, so the lasting effect of
        // the chain above is its XOR into word45.
        state.word64 ^= state.word67;
        state.word45 ^= state.word64;
        // word114 gets the same OR/XOR treatment, then passes through word96, masked by word10 and
        // mixed with word141, into word43; word114, word96 and word141 are all reassigned shortly
        // after.
        state.word114 |= state.word2;
        state.word114 ^= state.word94;
        state.word114 |= state.word34;
        state.word114 ^= state.word152;
        state.word96 ^= state.word114;
        state.word96 &= state.word10;
        state.word96 ^= state.word141;
        state.word43 ^= state.word96;
        // word78 is XORed into word30 and then replaced by word30 & word0, so its incoming value
        // survives only inside word30, the main input to the chains that follow.
        state.word78 ^= state.word116;
        state.word30 ^= state.word78;
        state.word78 = state.word30 & state.word0;
        state.word116 = state.word62 & ~state.word78;
        state.word96 = state.word62 & state.word78;
        // word141 first holds the same value as word96 (word62 & word78) and is then cut down to
        // the word54 bits not in it.
        state.word141 = state.word62 & state.word78;
        state.word141 = state.word54 & ~state.word141;
        state.word114 = state.word54 & state.word78;
        // word152 now holds word0 & ~word78; the next four assignments all compute word62 &
        // ~word152 from it, and the last writes into word152 itself, so it must stay after the
        // other three. Example: word62 = 1111 and word152 = 0101 give 1010 each time.
        state.word152 = state.word0 & ~state.word78;
        state.word94 = state.word62 & ~state.word152;
        state.word64 = state.word62 & ~state.word152;
        state.word64 ^= state.word30;
        state.word67 = state.word62 & ~state.word152;
        state.word67 ^= state.word78;
        state.word67 |= state.word54;
        state.word152 = state.word62 & ~state.word152;
        // This word69 exists only to feed the word139 chain; word69 is overwritten with a
        // different expression straight after that chain reads it.
        state.word69 = state.word30 | state.word160;
        state.word69 ^= state.word163;
        state.word69 ^= state.word38;
        state.word139 = state.word108 & ~state.word30;
        state.word139 &= state.word38;
        state.word139 ^= state.word163;
        // Clearing the word6 bits before the XOR makes word139 equal word69 at every bit where
        // word6 is 1.
        state.word139 &= ~state.word6;
        state.word139 ^= state.word69;
        state.word69 = state.word160 & ~state.word30;
        state.word69 ^= state.word59;
        state.word69 &= state.word38;
        // word97 is scratch here (word30 | word0) and is reassigned twice more before this region
        // ends.
        state.word97 = state.word30 | state.word0;
        // word62 & ~word97 and word97 share no set bits, so their XOR equals their OR and word87
        // becomes word62 | word97 before word54 masks it. Example: word62 = 0011, word97 = 0101
        // give 0010 ^ 0101 = 0111.
        state.word87 = state.word62 & ~state.word97;
        state.word87 ^= state.word97;
        state.word87 = state.word54 & ~state.word87;
        state.word111 = state.word62 & state.word97;
        state.word111 ^= state.word30;
        // word114 still holds word54 & word78; after adding word111 and ORing word38 it is left
        // untouched until it is mixed with word87, word46 and word67 much further down.
        state.word114 ^= state.word111;
        state.word114 |= state.word38;
        state.word111 = state.word54 & state.word111;
        state.word162 = state.word97 | state.word54;
        // word116 still holds word62 & ~word78 here; it must take word97 before the copy into
        // word97, because that copy overwrites word97.
        state.word116 ^= state.word97;
        state.word97 = state.word116 ^ state.word54;
        // word18 = word30 & ~word0 is read by word152, word130, word96 and word116 before being
        // narrowed to its word62 bits.
        state.word18 = state.word30 & ~state.word0;
        state.word152 ^= state.word18;
        state.word152 &= ~state.word54;
        state.word152 ^= state.word153;
        state.word130 = state.word18 ^ state.word62;
        state.word111 ^= state.word130;
        state.word130 = state.word18 & ~state.word54;
        state.word130 ^= state.word116;
        state.word130 |= state.word38;
        state.word96 ^= state.word18;
        state.word116 = state.word62 & state.word18;
        state.word116 ^= state.word78;
        state.word116 = state.word54 & ~state.word116;
        state.word116 ^= state.word96;
        state.word116 &= ~state.word38;
        state.word116 ^= state.word97;
        // word18 is narrowed to word62 & word18 and XORed with the new word97, which is word30 ^
        // word0; word67 reads this value immediately.
        state.word18 = state.word62 & state.word18;
        state.word97 = state.word30 ^ state.word0;
        state.word18 ^= state.word97;
        state.word67 ^= state.word18;
        state.word67 &= ~state.word38;
        state.word96 = state.word62 & state.word97;
        state.word96 ^= state.word78;
        state.word99 = state.word62 & ~state.word97;
        state.word99 ^= state.word78;
        // word60 & ~word30 XOR word60 reduces to word60 & word30. After the word38 mask, the two
        // XORs with word30 around the word6 clear leave word30 wherever word6 is 1 and the masked
        // value wherever it is 0; word14 then keeps only bits outside that result, and word78 is
        // held until word94 joins it.
        state.word78 = state.word60 & ~state.word30;
        state.word78 ^= state.word60;
        state.word78 &= state.word38;
        state.word78 ^= state.word30;
        state.word78 &= ~state.word6;
        state.word78 ^= state.word30;
        state.word78 = state.word14 & ~state.word78;
        // word147 = word0 & ~word30 mirrors word18 and is not reassigned until after word94 reads
        // it further down.
        state.word147 = state.word0 & ~state.word30;
        state.word144 = state.word62 & state.word147;
        state.word66 = state.word54 & ~state.word144;
        state.word66 ^= state.word64;
        state.word66 |= state.word38;
        state.word66 ^= state.word111;
        state.word144 = state.word54 & state.word144;
        state.word144 ^= state.word99;
        state.word99 = state.word62 & state.word147;
        state.word99 ^= state.word97;
        state.word141 ^= state.word99;
        state.word141 |= state.word38;
        // (word62 & word147) ^ word147 equals word147 & ~word62, so word99 becomes the word54 bits
        // of that, plus word18.
        state.word99 = state.word62 & state.word147;
        state.word99 ^= state.word147;
        state.word99 = state.word54 & state.word99;
        state.word99 ^= state.word18;
        state.word130 ^= state.word99;
        // Masking with word46 and adding word66 completes word130, which is folded into word121;
        // word121 is a recurring input to the word29 and word51 groups, and word161 and word76
        // take its bits immediately.
        state.word130 &= state.word46;
        state.word130 ^= state.word66;
        state.word121 ^= state.word130;
        state.word161 |= state.word121;
        state.word76 &= ~state.word121;
        // word130 is reused at once as word121 | word157, reading word157 before the word51 group
        // reassigns it.
        state.word130 = state.word121 | state.word157;
        // This word66, built from word147, word153, word38, word144, word46 and word116, goes into
        // word9, which then drives the next group with word134, word115 and word89.
        state.word66 = state.word54 & state.word147;
        state.word66 ^= state.word153;
        state.word66 &= ~state.word38;
        state.word66 ^= state.word144;
        state.word66 = state.word46 & ~state.word66;
        state.word66 ^= state.word116;
        state.word9 ^= state.word66;
        state.word66 = state.word9 & state.word134;
        // word116 and word144 both get word9 & word134 & ~word115 and then diverge: word116 later
        // takes word74 and word144 takes word151.
        state.word116 = state.word66 & ~state.word115;
        state.word144 = state.word66 & ~state.word115;
        state.word137 ^= state.word66;
        state.word66 = state.word9 & ~state.word134;
        // (a & ~b) ^ a equals a & b, so word153 ends as word66 & word115, with word66 here being
        // word9 & ~word134. Example: word66 = 0110, word115 = 0011 give 0100 ^ 0110 = 0010.
        state.word153 = state.word66 & ~state.word115;
        state.word153 ^= state.word66;
        state.word99 = state.word66 ^ state.word115;
        state.word18 = state.word89 & ~state.word99;
        state.word97 = state.word89 & state.word99;
        state.word97 ^= state.word137;
        state.word66 = state.word66 & state.word89;
        state.word66 ^= state.word153;
        // The earlier word153 has already been consumed by word66, so it can be replaced by
        // word134 ^ word9 here.
        state.word153 = state.word134 ^ state.word9;
        state.word137 = state.word153 & ~state.word89;
        // word151 mixes its value from before the call with word134 ^ word9, and word111, word64
        // and word116 read that result before word151 is reset.
        state.word151 = state.word153 ^ state.word151;
        state.word111 = state.word89 & state.word151;
        state.word64 = state.word89 & ~state.word151;
        state.word64 ^= state.word9;
        state.word74 = state.word134 | state.word9;
        state.word124 = state.word74 & ~state.word9;
        state.word143 = state.word89 | state.word124;
        state.word143 ^= state.word99;
        // word164 takes in word124, then is split: one copy, masked by word89 with word9 added,
        // goes into word124, and the other, masked by word89, is XORed with word116 to give the
        // new word164.
        state.word164 ^= state.word124;
        state.word124 = state.word164 & state.word89;
        state.word124 ^= state.word9;
        state.word164 = state.word164 & state.word89;
        state.word116 ^= state.word74;
        state.word164 = state.word116 ^ state.word164;
        // word86 takes word74 into its value from before the call and loses its word89 bits; it is
        // finished only once word96 is known.
        state.word86 ^= state.word74;
        state.word86 &= ~state.word89;
        state.word116 = state.word9 & ~state.word115;
        state.word116 = state.word134 ^ state.word116;
        state.word116 = state.word116 & ~state.word89;
        state.word116 = state.word151 ^ state.word116;
        // word151 is rebuilt three times: first word134 & ~word9 for word144, then a form for
        // word158, and finally (word89 | (word9 ^ word115)) ^ word153, which is left for the
        // word96 group.
        state.word151 = state.word134 & ~state.word9;
        state.word144 = state.word151 ^ state.word144;
        state.word18 = state.word144 ^ state.word18;
        state.word144 = state.word151 & ~state.word115;
        state.word144 = state.word74 ^ state.word144;
        state.word111 ^= state.word144;
        state.word137 ^= state.word144;
        state.word151 = state.word151 & ~state.word115;
        state.word151 = state.word9 ^ state.word151;
        state.word158 ^= state.word151;
        state.word151 = state.word9 ^ state.word115;
        state.word151 = state.word89 | state.word151;
        state.word151 = state.word153 ^ state.word151;
        // word94 still holds word62 & ~word152 from the opening region; combined with word147 and
        // word54 it goes into word67, which then stays unchanged until word114 reads it.
        state.word94 = state.word147 ^ state.word94;
        state.word94 = state.word54 & state.word94;
        state.word94 ^= state.word96;
        state.word67 ^= state.word94;
        // The XOR, mask, XOR sequence makes each bit of word94 equal word126 where word38 is 1 and
        // word30 where word38 is 0, before word6 is ORed in. Example: word126 = 1100, word30 =
        // 1010, word38 = 0110 give 1100.
        state.word94 = state.word126 ^ state.word30;
        state.word94 &= ~state.word38;
        state.word94 = state.word126 ^ state.word94;
        state.word94 |= state.word6;
        // word126 is overwritten only after the chain above has read it; its new value, word60 &
        // ~word30, seeds word65 and word96.
        state.word126 = state.word60 & ~state.word30;
        state.word65 = state.word126 ^ state.word65;
        state.word65 |= state.word6;
        state.word96 = state.word126 & state.word38;
        state.word96 = state.word163 ^ state.word96;
        state.word96 |= state.word6;
        state.word96 = state.word126 ^ state.word96;
        state.word96 = state.word14 & state.word96;
        state.word96 = state.word139 ^ state.word96;
        // The XOR with word33 closes word96, which then pivots the next group with word41, word57
        // and word3; word164 and word158 are completed from it right away.
        state.word96 ^= state.word33;
        state.word164 &= ~state.word96;
        state.word164 = state.word137 ^ state.word164;
        // Most words set in this group (word138, word72, word150, word144, word74, word155,
        // word13, word151 and the words they read) are left part-built and are completed only once
        // word49 is known far below; the code in between does not reassign them.
        state.word137 = state.word96 & ~state.word41;
        state.word139 = state.word57 & state.word137;
        state.word137 ^= state.word57;
        state.word13 ^= state.word137;
        state.word158 |= state.word96;
        state.word137 = state.word41 | state.word96;
        state.word126 = state.word57 & ~state.word137;
        state.word126 ^= state.word96;
        state.word126 &= state.word3;
        state.word163 = state.word57 & state.word137;
        state.word147 = state.word57 & ~state.word137;
        state.word153 = state.word3 & ~state.word147;
        state.word153 ^= state.word128;
        state.word128 = state.word137 & ~state.word96;
        state.word144 = state.word137 ^ state.word57;
        state.word74 = state.word3 | state.word144;
        state.word131 = state.word137 ^ state.word131;
        state.word126 ^= state.word131;
        state.word131 = state.word96 & state.word41;
        state.word99 = state.word3 | state.word131;
        state.word100 = state.word131 ^ state.word57;
        state.word100 ^= state.word3;
        state.word138 = state.word96 & ~state.word131;
        state.word139 ^= state.word138;
        state.word72 ^= state.word138;
        state.word72 |= state.word3;
        state.word72 ^= state.word57;
        state.word150 ^= state.word138;
        state.word138 = state.word3 & ~state.word150;
        // word106 = word41 ^ word96 completes word163 and word155; word155 consumes the older
        // word150 before word150 is replaced with word57 & word106.
        state.word106 = state.word41 ^ state.word96;
        state.word163 = state.word106 ^ state.word163;
        state.word163 |= state.word3;
        state.word155 = state.word57 & state.word106;
        state.word155 ^= state.word131;
        state.word155 &= ~state.word3;
        state.word155 ^= state.word150;
        state.word150 = state.word57 & state.word106;
        state.word150 = state.word128 ^ state.word150;
        state.word150 = state.word3 & ~state.word150;
        state.word106 = state.word57 & ~state.word106;
        state.word106 ^= state.word137;
        state.word106 |= state.word3;
        state.word106 ^= state.word147;
        // word79 takes word96 into its value from before the call and passes it to word163 and
        // word127.
        state.word79 ^= state.word96;
        state.word163 ^= state.word79;
        state.word127 ^= state.word79;
        // The pending words of the word9 group (word124, word18, word64, word111, word86) are each
        // finished by setting or clearing the word96 bits and adding a partner; most of them meet
        // word63 further down.
        state.word124 |= state.word96;
        // word66 still holds its value from the word9 group here and is replaced immediately
        // after, so this read has to come first.
        state.word124 ^= state.word66;
        state.word66 = state.word3 & ~state.word96;
        state.word66 = state.word139 ^ state.word66;
        state.word18 &= ~state.word96;
        state.word18 ^= state.word97;
        state.word64 &= ~state.word96;
        state.word64 ^= state.word151;
        state.word151 = state.word57 & ~state.word96;
        state.word151 ^= state.word96;
        state.word150 ^= state.word151;
        state.word151 |= state.word3;
        state.word111 &= ~state.word96;
        state.word111 ^= state.word116;
        state.word86 |= state.word96;
        state.word86 ^= state.word143;
        // word59 keeps its value from before the call until it is XORed into word143, and word71
        // takes in this first word143 before word143 is rebuilt from word108 and word160.
        state.word143 = state.word75 & ~state.word30;
        state.word143 ^= state.word59;
        state.word59 = state.word143 & state.word38;
        state.word71 ^= state.word143;
        state.word143 = state.word108 & ~state.word30;
        state.word143 ^= state.word160;
        state.word59 ^= state.word143;
        state.word59 |= state.word6;
        state.word75 &= ~state.word30;
        state.word75 ^= state.word108;
        state.word75 &= state.word38;
        // word160 = word30 ^ word62 finishes word162 and word141 and enters word87, whose chain
        // through word114, word46 and word67 ends in word11.
        state.word160 = state.word30 ^ state.word62;
        state.word162 ^= state.word160;
        state.word141 ^= state.word162;
        state.word87 ^= state.word160;
        state.word114 ^= state.word87;
        state.word114 = state.word46 & ~state.word114;
        state.word114 ^= state.word67;
        state.word11 ^= state.word114;
        // word114 is reset to (word30 | word60) ^ word92 and XORed into both word69 and word75;
        // word75 then completes word59.
        state.word114 = state.word30 | state.word60;
        state.word114 ^= state.word92;
        state.word69 ^= state.word114;
        state.word75 ^= state.word114;
        state.word59 ^= state.word75;
        state.word75 = state.word30 | state.word60;
        state.word75 ^= state.word22;
        state.word75 &= ~state.word38;
        state.word75 |= state.word6;
        state.word75 ^= state.word69;
        state.word75 = state.word14 & ~state.word75;
        state.word69 = state.word30 | state.word108;
        state.word69 &= state.word38;
        state.word69 ^= state.word143;
        state.word94 ^= state.word69;
        state.word78 ^= state.word94;
        // word78 now carries word94 as well, so the results of the word30 chains reach word29
        // here; word78 is then reused as word45 ^ word29.
        state.word29 ^= state.word78;
        state.word78 = state.word45 ^ state.word29;
        // word95 and word145 follow one pattern: combine with word29, split on word121 into the
        // bits outside word121 and the word121 bits outside the value, and add a partner (word113
        // or word107) to each half, sending results into word34, word149, word62 and word52.
        state.word95 |= state.word29;
        state.word95 ^= state.word73;
        state.word73 = state.word95 & ~state.word121;
        state.word95 = state.word121 & ~state.word95;
        state.word113 &= ~state.word29;
        state.word113 ^= state.word110;
        state.word73 ^= state.word113;
        state.word34 ^= state.word73;
        state.word95 ^= state.word113;
        state.word149 ^= state.word95;
        state.word145 &= ~state.word29;
        state.word145 ^= state.word85;
        state.word85 = state.word145 & ~state.word121;
        state.word145 = state.word121 & ~state.word145;
        // word113 and word73 both get word45 & ~word29 & ~word37 and are finished separately in
        // the word53 group.
        state.word95 = state.word45 & ~state.word29;
        state.word113 = state.word95 & ~state.word37;
        state.word73 = state.word95 & ~state.word37;
        state.word110 = state.word45 & state.word29;
        state.word94 = state.word29 & ~state.word110;
        state.word69 = state.word37 | state.word94;
        // (a | b) & ~a equals b & ~a, so word143 is word45 & ~word29. Example: word29 = 1100,
        // word45 = 1010 give 1110 & 0011 = 0010.
        state.word143 = state.word29 | state.word45;
        state.word143 &= ~state.word29;
        state.word107 |= state.word29;
        state.word107 ^= state.word120;
        state.word85 ^= state.word107;
        state.word62 ^= state.word85;
        state.word145 ^= state.word107;
        state.word52 ^= state.word145;
        state.word145 = state.word29 & ~state.word45;
        // word122 takes word30 into its value from before the call; word68 then carries it through
        // word38, word152, word46 and word141 into word61, the next pivot.
        state.word122 ^= state.word30;
        state.word68 ^= state.word122;
        state.word68 &= ~state.word38;
        state.word68 ^= state.word152;
        state.word68 = state.word46 & state.word68;
        state.word68 ^= state.word141;
        state.word61 ^= state.word68;
        // This group crosses word61 with word15, word31, word23, word7 and word39; word15 & word61
        // and word15 & ~word61 are each computed into several words because each copy is then
        // changed differently.
        state.word68 = state.word31 | state.word61;
        state.word141 = state.word15 & ~state.word61;
        state.word152 = state.word15 & ~state.word61;
        state.word122 = state.word15 & state.word61;
        state.word122 = state.word31 & ~state.word122;
        state.word133 ^= state.word61;
        state.word107 = state.word61 & ~state.word23;
        state.word85 = state.word15 & state.word107;
        state.word120 = state.word61 & ~state.word107;
        state.word114 = state.word31 & ~state.word120;
        state.word92 = state.word15 & ~state.word107;
        state.word92 ^= state.word107;
        state.word67 = state.word61 & state.word23;
        state.word87 = state.word67 ^ state.word15;
        state.word68 ^= state.word87;
        state.word87 &= state.word31;
        state.word160 = state.word15 & state.word61;
        state.word162 = state.word15 & ~state.word61;
        // word162 combines word15 & ~word61 & word31 with word140's value from before the call and
        // keeps the word7 bits not in it; word140 is replaced right after, so this read must come
        // first.
        state.word162 = state.word162 & state.word31;
        state.word162 ^= state.word140;
        state.word162 = state.word7 & ~state.word162;
        state.word140 = state.word15 & ~state.word61;
        state.word140 ^= state.word107;
        state.word107 = state.word15 & state.word61;
        state.word107 ^= state.word67;
        state.word116 = state.word107 & state.word31;
        state.word97 = state.word107 & ~state.word31;
        state.word97 ^= state.word107;
        state.word97 = state.word7 & state.word97;
        // (word107 & ~word31) ^ word107 reduces to word107 & word31, so word97 is that value's
        // word7 bits with word39 ORed in.
        state.word97 = state.word39 | state.word97;
        state.word107 = state.word15 & state.word61;
        state.word139 = state.word15 & ~state.word61;
        state.word139 ^= state.word67;
        state.word139 = state.word139 & state.word31;
        state.word139 ^= state.word133;
        state.word139 = state.word7 & state.word139;
        // word133 = word23 ^ word61 is shared by word107, word67, word141 and word87 before being
        // reset to word23 & ~word61.
        state.word133 = state.word23 ^ state.word61;
        state.word107 ^= state.word133;
        state.word107 = state.word107 & ~state.word31;
        state.word107 ^= state.word140;
        state.word67 = state.word15 & ~state.word133;
        state.word67 = state.word67 & state.word31;
        state.word141 ^= state.word133;
        state.word116 ^= state.word141;
        state.word116 = state.word7 & state.word116;
        state.word116 ^= state.word68;
        state.word87 ^= state.word133;
        // word136 takes word87 into its value from before the call; it is reassigned in the word51
        // group, so this value travels on only through word122.
        state.word136 ^= state.word87;
        state.word87 = state.word61 & ~state.word110;
        state.word133 = state.word23 & ~state.word61;
        state.word68 = state.word31 & ~state.word133;
        state.word68 ^= state.word140;
        state.word68 = state.word7 & state.word68;
        state.word152 ^= state.word133;
        state.word140 = state.word31 & ~state.word152;
        state.word140 ^= state.word120;
        state.word68 ^= state.word140;
        state.word68 &= ~state.word39;
        state.word68 ^= state.word116;
        // word50 receives the chain built from word140, word116 and word39, and later pivots with
        // word26 and word4.
        state.word50 ^= state.word68;
        state.word152 = state.word31 & ~state.word152;
        state.word152 ^= state.word92;
        state.word162 ^= state.word152;
        state.word152 = state.word133 | state.word61;
        state.word160 = state.word152 ^ state.word160;
        state.word122 ^= state.word160;
        state.word122 = state.word7 & state.word122;
        state.word122 ^= state.word114;
        state.word122 |= state.word39;
        state.word122 ^= state.word136;
        // word122 is closed with word136 and word28; word28 is read here before the word12 group
        // also uses it as a mask.
        state.word122 ^= state.word28;
        state.word85 ^= state.word152;
        state.word67 ^= state.word85;
        state.word139 ^= state.word67;
        state.word139 &= ~state.word39;
        state.word139 ^= state.word162;
        // word54 changes here, so the later combinations with word0 see this value rather than the
        // one the opening region used.
        state.word54 ^= state.word139;
        state.word139 = state.word15 & state.word133;
        state.word139 ^= state.word133;
        state.word139 = state.word7 & ~state.word139;
        state.word139 ^= state.word107;
        state.word97 ^= state.word139;
        state.word32 ^= state.word97;
        // word108 is updated from its value before the call through word30, word60, word38, word6
        // and word71, and with word75 ends in word55.
        state.word108 &= ~state.word30;
        state.word108 ^= state.word60;
        state.word108 &= state.word38;
        state.word108 |= state.word6;
        state.word108 ^= state.word71;
        state.word75 ^= state.word108;
        state.word55 ^= state.word75;
        // word48 loses its word55 bits and word91 keeps only the word55 bits it lacked; both are
        // finished in the word63 group.
        state.word48 &= ~state.word55;
        state.word91 = state.word55 & ~state.word91;
        state.word75 = state.word30 | state.word60;
        state.word75 = state.word38 & ~state.word75;
        state.word65 ^= state.word75;
        state.word65 &= state.word14;
        state.word65 ^= state.word59;
        state.word51 ^= state.word65;
        state.word142 ^= state.word51;
        // word27 | word5 | word51 is built twice: one copy is ORed with word121 into word59 and
        // the other stays in word65.
        state.word65 = state.word5 | state.word51;
        state.word59 = state.word27 | state.word65;
        state.word59 |= state.word121;
        state.word65 = state.word27 | state.word65;
        // word51 & ~word5 here and word5 & ~word51 further down are the two one-sided differences
        // of word5 and word51; most words in this group come from them, from word5 ^ word51 and
        // from word162, then masked by word27 and word121.
        state.word75 = state.word51 & ~state.word5;
        state.word108 = state.word75 & ~state.word27;
        state.word71 = state.word75 & ~state.word121;
        state.word97 = state.word75 ^ state.word27;
        state.word97 ^= state.word121;
        state.word139 = state.word51 & ~state.word75;
        state.word107 = state.word121 | state.word139;
        state.word107 ^= state.word51;
        state.word133 = state.word139 ^ state.word27;
        state.word133 &= ~state.word121;
        state.word133 ^= state.word157;
        state.word65 ^= state.word139;
        state.word65 &= ~state.word121;
        state.word65 ^= state.word51;
        state.word139 = state.word75 & ~state.word27;
        state.word157 = state.word27 | state.word75;
        // word76 still holds the value masked by word121 near the top; this XOR and the later OR
        // with word35 complete it.
        state.word76 ^= state.word157;
        state.word157 = state.word51 & ~state.word27;
        state.word162 = state.word51 & state.word5;
        state.word67 = state.word5 ^ state.word51;
        state.word85 = state.word67 & ~state.word27;
        state.word85 ^= state.word162;
        state.word161 ^= state.word85;
        state.word85 = state.word67 & ~state.word27;
        state.word85 ^= state.word75;
        state.word157 ^= state.word67;
        state.word157 |= state.word121;
        state.word75 = state.word5 & ~state.word51;
        state.word162 = state.word27 | state.word75;
        state.word162 ^= state.word67;
        state.word157 ^= state.word162;
        state.word162 = state.word27 | state.word75;
        state.word162 ^= state.word5;
        state.word152 = state.word121 | state.word162;
        state.word71 ^= state.word162;
        // With word75 now word5 & ~word51, word162 equals word5 | word51; word136 is set to
        // word162 & ~word27 three times because each copy is sent elsewhere before the next
        // overwrite.
        state.word162 = state.word75 | state.word51;
        state.word136 = state.word162 & ~state.word27;
        state.word130 ^= state.word136;
        state.word59 ^= state.word136;
        state.word136 = state.word162 & ~state.word27;
        state.word136 ^= state.word51;
        state.word152 ^= state.word136;
        state.word136 = state.word162 & ~state.word27;
        state.word136 ^= state.word67;
        state.word136 |= state.word121;
        state.word139 ^= state.word162;
        state.word136 ^= state.word139;
        state.word139 = state.word75 & ~state.word27;
        state.word139 ^= state.word67;
        state.word139 |= state.word121;
        state.word139 ^= state.word142;
        state.word108 ^= state.word75;
        state.word108 ^= state.word121;
        // word1 and word25 are read here before being overwritten, so their values from before the
        // call reach word80 only through this chain.
        state.word1 = state.word17 & ~state.word1;
        state.word25 = state.word1 & ~state.word25;
        state.word25 = state.word33 & ~state.word25;
        state.word80 ^= state.word25;
        state.word80 |= state.word63;
        state.word80 ^= state.word103;
        // word12 drives the next group with word4, word101, word36, word112, word146, word20 and
        // word28; word70, word104 and word129 are each read once with their prior value before
        // being overwritten.
        state.word12 ^= state.word80;
        state.word80 = state.word12 & ~state.word101;
        state.word80 &= ~state.word36;
        state.word103 = state.word12 & state.word4;
        state.word103 = state.word20 ^ state.word103;
        state.word25 = state.word4 ^ state.word12;
        state.word33 = state.word12 & ~state.word112;
        state.word33 = state.word112 ^ state.word33;
        state.word33 |= state.word36;
        state.word1 = state.word12 & state.word4;
        state.word1 = state.word70 ^ state.word1;
        state.word70 = state.word12 & ~state.word146;
        state.word70 = state.word112 ^ state.word70;
        state.word17 = state.word70 | state.word36;
        state.word17 = state.word25 ^ state.word17;
        state.word70 |= state.word36;
        state.word70 = state.word1 ^ state.word70;
        state.word70 |= state.word28;
        state.word1 = state.word12 & ~state.word20;
        state.word1 = state.word98 ^ state.word1;
        state.word33 ^= state.word1;
        state.word104 = state.word12 & state.word104;
        state.word104 |= state.word36;
        state.word1 = state.word12 & ~state.word4;
        state.word1 = state.word146 ^ state.word1;
        state.word104 = state.word1 ^ state.word104;
        state.word70 ^= state.word104;
        state.word129 = state.word12 & ~state.word129;
        state.word129 = state.word101 ^ state.word129;
        state.word80 ^= state.word129;
        state.word129 = state.word12 & ~state.word146;
        state.word129 &= ~state.word36;
        state.word129 ^= state.word103;
        state.word129 &= ~state.word28;
        state.word129 ^= state.word17;
        // word146 appears in several masks above with its value from before the call and is
        // replaced only here; the new value also reaches word88 in the word49 step.
        state.word146 = state.word12 & state.word146;
        state.word146 = state.word112 ^ state.word146;
        state.word77 ^= state.word146;
        state.word77 |= state.word28;
        state.word77 ^= state.word33;
        // word58 is read as a mask here and is not overwritten until near the end; word63 then
        // takes in word33 and becomes the next pivot.
        state.word33 = state.word58 & ~state.word77;
        state.word33 ^= state.word70;
        state.word63 ^= state.word33;
        state.word33 = state.word31 & ~state.word63;
        state.word112 = state.word39 & ~state.word33;
        state.word17 = state.word33 ^ state.word39;
        state.word17 &= ~state.word55;
        state.word103 = state.word39 & state.word33;
        state.word103 &= ~state.word55;
        state.word103 ^= state.word33;
        state.word101 = state.word31 & ~state.word33;
        state.word104 = state.word39 & ~state.word101;
        state.word104 ^= state.word101;
        state.word101 = state.word39 & ~state.word101;
        state.word101 |= state.word55;
        state.word1 = state.word39 & ~state.word33;
        // word98 = word63 ^ word31 is read by word25, word142, word67 and word112 before being
        // narrowed, so it cannot be replaced earlier.
        state.word98 = state.word63 ^ state.word31;
        state.word25 = state.word39 & state.word98;
        state.word25 ^= state.word33;
        state.word142 = state.word39 & state.word98;
        state.word67 = state.word98 ^ state.word39;
        state.word67 &= ~state.word55;
        state.word112 ^= state.word98;
        state.word101 ^= state.word112;
        state.word98 = state.word39 & ~state.word98;
        state.word98 ^= state.word33;
        state.word48 ^= state.word98;
        state.word48 = state.word47 & ~state.word48;
        state.word98 = state.word63 & state.word31;
        state.word98 = state.word39 & state.word98;
        state.word98 ^= state.word31;
        state.word98 |= state.word55;
        state.word33 = state.word39 & ~state.word63;
        state.word98 ^= state.word33;
        // The pending word124, word164 and word111 are each combined with word63, producing new
        // values of word12, word30 and word26.
        state.word124 = state.word63 & ~state.word124;
        state.word124 = state.word64 ^ state.word124;
        state.word12 ^= state.word124;
        state.word164 &= ~state.word63;
        state.word164 = state.word86 ^ state.word164;
        // word30 changes here, so the word60 and word22 combinations further down see this value
        // and not the one used by the earlier chains.
        state.word30 ^= state.word164;
        state.word164 = state.word63 | state.word31;
        state.word118 ^= state.word164;
        state.word124 = state.word55 & ~state.word118;
        state.word124 = state.word104 ^ state.word124;
        state.word124 = state.word47 & ~state.word124;
        state.word118 |= state.word55;
        state.word64 = state.word55 & ~state.word164;
        state.word64 ^= state.word112;
        state.word64 &= state.word47;
        state.word112 = state.word39 & state.word63;
        state.word111 = state.word63 & ~state.word111;
        state.word111 = state.word86 ^ state.word111;
        state.word26 ^= state.word111;
        // word34 and word26 are paired into XOR, AND, both one-sided AND-NOTs and OR for the
        // word105 group; word114 = word26 | (word34 & ~word26) equals word26 | word34, the same as
        // word92.
        state.word111 = state.word50 & state.word26;
        state.word86 = state.word34 ^ state.word26;
        state.word33 = state.word34 & state.word26;
        state.word162 = state.word34 & ~state.word26;
        state.word114 = state.word26 | state.word162;
        state.word160 = state.word26 & ~state.word34;
        state.word92 = state.word26 | state.word34;
        state.word68 = state.word39 & ~state.word63;
        state.word68 = state.word63 ^ state.word68;
        state.word116 = state.word68 & ~state.word55;
        state.word158 = state.word63 & state.word158;
        state.word158 = state.word18 ^ state.word158;
        state.word40 ^= state.word158;
        state.word123 ^= state.word63;
        // word123 and word91 are updated from their earlier values with word63 and feed word67,
        // which is finished with word47 and kept for word116.
        state.word91 ^= state.word123;
        state.word67 ^= state.word123;
        state.word67 &= state.word47;
        state.word67 ^= state.word91;
        state.word91 = state.word63 & ~state.word31;
        state.word142 ^= state.word91;
        state.word17 ^= state.word142;
        state.word48 ^= state.word17;
        state.word125 ^= state.word91;
        state.word125 &= ~state.word55;
        state.word125 ^= state.word25;
        state.word125 &= state.word47;
        state.word125 ^= state.word103;
        state.word125 |= state.word89;
        state.word112 ^= state.word91;
        state.word112 = state.word47 & ~state.word112;
        state.word112 ^= state.word101;
        state.word125 ^= state.word112;
        state.word8 ^= state.word125;
        state.word125 = state.word39 & state.word91;
        state.word125 ^= state.word91;
        state.word125 &= ~state.word55;
        state.word125 ^= state.word164;
        state.word124 ^= state.word125;
        state.word124 &= ~state.word89;
        state.word124 ^= state.word48;
        // word58 has not been assigned since the call began, so word124 takes its value from
        // before the call.
        state.word124 ^= state.word58;
        state.word1 ^= state.word91;
        state.word116 ^= state.word1;
        state.word64 ^= state.word116;
        state.word91 = state.word31 | state.word91;
        state.word116 = state.word91 ^ state.word39;
        state.word116 &= ~state.word55;
        state.word116 ^= state.word68;
        state.word116 = state.word47 & ~state.word116;
        state.word116 ^= state.word98;
        state.word116 |= state.word89;
        state.word116 ^= state.word67;
        // word60 changes here; six words are then derived from it and the new word30, three of
        // them equal to word60 & ~word30, while (word30 | word60) ^ word60 leaves word116 as
        // word30 & ~word60.
        state.word60 ^= state.word116;
        state.word116 = state.word30 | state.word60;
        state.word116 ^= state.word60;
        state.word67 = state.word60 & ~state.word30;
        state.word98 = state.word60 & ~state.word122;
        state.word68 = state.word60 & ~state.word30;
        state.word1 = state.word30 | state.word60;
        state.word48 = state.word60 & ~state.word30;
        state.word91 = state.word39 & state.word91;
        state.word91 ^= state.word164;
        state.word118 ^= state.word91;
        state.word118 &= state.word47;
        state.word91 |= state.word55;
        state.word91 ^= state.word104;
        state.word118 ^= state.word91;
        state.word118 &= ~state.word89;
        state.word118 ^= state.word64;
        state.word10 ^= state.word118;
        // word77 loses its word58 bits and takes word70, then goes into word53, which pivots the
        // next group with word29, word45, word37, word61 and word7.
        state.word77 &= ~state.word58;
        state.word77 ^= state.word70;
        state.word53 ^= state.word77;
        state.word77 = state.word29 ^ state.word53;
        state.word77 &= ~state.word37;
        // word110 still holds word45 & word29 from the word29 group and is not reassigned until
        // word22 is known.
        state.word70 = state.word53 & state.word110;
        state.word70 &= ~state.word37;
        state.word118 = state.word53 & state.word145;
        state.word118 ^= state.word78;
        state.word118 &= ~state.word37;
        state.word64 = state.word53 & state.word78;
        state.word64 ^= state.word78;
        state.word91 = state.word53 & ~state.word29;
        state.word91 &= state.word37;
        state.word104 = state.word53 & ~state.word45;
        state.word113 ^= state.word104;
        state.word113 &= state.word61;
        state.word104 = state.word53 & ~state.word45;
        state.word104 = state.word94 ^ state.word104;
        state.word118 ^= state.word104;
        state.word113 ^= state.word118;
        state.word113 |= state.word7;
        state.word118 = state.word95 ^ state.word53;
        state.word118 ^= state.word37;
        state.word104 = state.word53 & ~state.word29;
        state.word104 ^= state.word29;
        state.word164 = state.word104 & ~state.word37;
        state.word164 ^= state.word78;
        state.word104 = state.word37 | state.word104;
        state.word104 = state.word53 ^ state.word104;
        state.word104 = state.word61 & state.word104;
        state.word104 ^= state.word164;
        state.word113 ^= state.word104;
        // word2 receives word113 and then seeds word164, word125, word112 and word101 with
        // word149, word162, word86, word160 and word10; (word2 & ~word149) ^ word2 leaves word125
        // as word2 & word149.
        state.word2 ^= state.word113;
        state.word113 = state.word2 & ~state.word149;
        state.word104 = state.word2 & ~state.word149;
        state.word164 = state.word162 & state.word2;
        state.word164 = state.word10 | state.word164;
        state.word125 = state.word2 & ~state.word149;
        state.word125 ^= state.word2;
        state.word112 = state.word86 & ~state.word2;
        state.word101 = state.word2 & ~state.word160;
        state.word101 &= ~state.word10;
        state.word103 = state.word53 & ~state.word29;
        state.word103 = state.word110 ^ state.word103;
        state.word73 ^= state.word103;
        state.word73 &= state.word61;
        state.word103 = state.word53 & state.word110;
        state.word103 ^= state.word78;
        state.word25 = state.word53 & state.word45;
        state.word91 ^= state.word25;
        state.word91 &= state.word61;
        state.word91 = state.word70 ^ state.word91;
        state.word91 |= state.word7;
        state.word25 = state.word37 | state.word25;
        state.word25 ^= state.word64;
        state.word73 ^= state.word25;
        state.word95 = state.word53 & state.word95;
        state.word95 = state.word29 ^ state.word95;
        state.word69 ^= state.word95;
        state.word69 = state.word61 & ~state.word69;
        state.word145 ^= state.word53;
        state.word95 = state.word53 & ~state.word110;
        state.word95 = state.word143 ^ state.word95;
        state.word95 = state.word37 & ~state.word95;
        state.word95 ^= state.word103;
        state.word87 ^= state.word95;
        state.word91 ^= state.word87;
        // word4 receives word91 and pivots with word26 and word50; word50 & word143 is computed
        // four times because each copy is then changed differently.
        state.word4 ^= state.word91;
        state.word91 = state.word12 & state.word4;
        state.word87 = state.word4 & state.word26;
        state.word95 = state.word50 & state.word87;
        state.word111 ^= state.word87;
        state.word143 = state.word4 & ~state.word26;
        state.word25 = state.word4 & ~state.word143;
        state.word64 = state.word50 & ~state.word25;
        state.word70 = state.word50 & ~state.word143;
        state.word17 = state.word50 & state.word143;
        state.word142 = state.word50 & state.word143;
        state.word123 = state.word50 & state.word143;
        state.word123 ^= state.word26;
        state.word95 ^= state.word143;
        state.word158 = state.word50 & state.word143;
        state.word143 = state.word50 & ~state.word143;
        state.word143 ^= state.word26;
        // (word50 & ~word4) ^ word4 reduces to word50 | word4, which is what word18 holds after
        // this step.
        state.word18 = state.word50 & ~state.word4;
        state.word18 ^= state.word4;
        state.word140 = state.word26 ^ state.word4;
        state.word70 ^= state.word140;
        state.word120 = state.word50 & ~state.word140;
        state.word120 ^= state.word87;
        state.word87 = state.word50 & state.word140;
        state.word87 ^= state.word25;
        state.word25 = state.word26 | state.word4;
        state.word158 ^= state.word25;
        state.word64 ^= state.word25;
        state.word141 = state.word50 & ~state.word4;
        state.word141 ^= state.word140;
        state.word79 = state.word50 & ~state.word4;
        state.word79 ^= state.word25;
        state.word25 = state.word26 & ~state.word4;
        state.word147 = state.word50 & state.word25;
        state.word142 ^= state.word25;
        state.word137 = state.word25 | state.word4;
        state.word128 = state.word50 & state.word137;
        state.word128 ^= state.word140;
        state.word131 = state.word50 & state.word137;
        state.word131 = state.word26 ^ state.word131;
        // word154 is built from the word53 bits outside word94 and sent with word69 into word16,
        // which then pairs with word32.
        state.word154 = state.word53 & ~state.word94;
        state.word154 = state.word78 ^ state.word154;
        state.word154 |= state.word37;
        state.word154 = state.word103 ^ state.word154;
        state.word69 ^= state.word154;
        state.word69 &= ~state.word7;
        state.word69 ^= state.word73;
        state.word16 ^= state.word69;
        // (word16 & ~word32) ^ word32 equals word16 | word32; word73 and word154, the other
        // pairings, are masked by word0 once word0 is known.
        state.word69 = state.word16 & ~state.word32;
        state.word69 = state.word32 ^ state.word69;
        state.word73 = state.word16 & ~state.word32;
        state.word154 = state.word32 ^ state.word16;
        state.word103 = state.word16 & state.word32;
        // word94 is finished with word53 and word110 and routed through word77 and word118 into
        // word22.
        state.word94 = state.word53 & ~state.word94;
        state.word94 = state.word110 ^ state.word94;
        state.word77 ^= state.word94;
        state.word94 = state.word61 & ~state.word77;
        state.word94 ^= state.word118;
        state.word77 = state.word61 & state.word77;
        state.word118 = state.word45 ^ state.word53;
        state.word118 &= ~state.word37;
        state.word118 ^= state.word145;
        state.word77 ^= state.word118;
        state.word77 &= ~state.word7;
        state.word77 ^= state.word94;
        state.word22 ^= state.word77;
        // word22, word60 and word30 form the next set of combinations; word77 is reset three
        // times, and word56, word119 and the last word77 all start from word22 & ~word60 &
        // ~word30.
        state.word77 = state.word60 | state.word22;
        state.word48 = state.word77 ^ state.word48;
        state.word94 = state.word77 & ~state.word60;
        state.word94 = state.word30 | state.word94;
        state.word118 = state.word22 & state.word60;
        state.word145 = state.word30 | state.word118;
        state.word145 ^= state.word77;
        state.word110 = state.word30 | state.word118;
        state.word78 = state.word60 & ~state.word118;
        state.word132 = state.word78 ^ state.word30;
        state.word68 ^= state.word22;
        state.word82 = state.word22 ^ state.word60;
        state.word81 = state.word30 | state.word82;
        state.word81 ^= state.word118;
        state.word102 = state.word82 & ~state.word30;
        state.word102 ^= state.word77;
        state.word77 = state.word22 & ~state.word60;
        state.word110 ^= state.word77;
        state.word56 = state.word77 & ~state.word30;
        state.word56 ^= state.word60;
        state.word119 = state.word77 & ~state.word30;
        state.word77 = state.word77 & ~state.word30;
        state.word77 ^= state.word82;
        // word88 is built from word146 and masked by word28; its complement with word58 then mixes
        // into word80 and word49.
        state.word88 ^= state.word146;
        state.word88 |= state.word28;
        state.word88 ^= state.word80;
        state.word80 = state.word58 & ~state.word88;
        state.word80 ^= state.word129;
        state.word49 ^= state.word80;
        // word49 completes the values left pending in the word96 group: each is ORed with or
        // cleared of word49 bits, given its partner and sometimes gated by word134, producing
        // word14, word0, word36 and word105.
        state.word138 |= state.word49;
        state.word138 ^= state.word99;
        state.word138 |= state.word134;
        state.word72 |= state.word49;
        // word127 still holds the value from the word96 group here; it is reassigned once word0
        // changes, so this read must come first.
        state.word72 ^= state.word127;
        state.word150 |= state.word49;
        state.word150 ^= state.word66;
        state.word150 &= ~state.word134;
        state.word144 &= ~state.word49;
        state.word144 ^= state.word100;
        state.word74 |= state.word49;
        state.word74 ^= state.word106;
        state.word74 |= state.word134;
        state.word74 ^= state.word144;
        state.word14 ^= state.word74;
        state.word74 = state.word14 | state.word30;
        state.word144 = state.word1 & ~state.word14;
        state.word155 |= state.word49;
        state.word155 ^= state.word163;
        state.word138 ^= state.word155;
        state.word0 ^= state.word138;
        // After word0 changes, word54 is paired with it into seven words, five of which start as
        // word54 & ~word0.
        state.word138 = state.word32 & ~state.word0;
        state.word138 = state.word8 & ~state.word138;
        state.word155 = state.word54 & ~state.word0;
        state.word163 = state.word54 & ~state.word0;
        state.word106 = state.word54 & state.word0;
        state.word100 = state.word54 & state.word0;
        state.word100 = state.word30 & ~state.word100;
        state.word66 = state.word54 & ~state.word0;
        state.word73 &= state.word0;
        state.word154 &= ~state.word0;
        state.word127 = state.word54 & ~state.word0;
        state.word127 &= state.word30;
        state.word99 = state.word54 & ~state.word0;
        state.word13 &= ~state.word49;
        state.word13 = state.word153 ^ state.word13;
        state.word13 |= state.word134;
        state.word13 ^= state.word72;
        state.word36 ^= state.word13;
        state.word151 &= ~state.word49;
        state.word151 = state.word126 ^ state.word151;
        state.word150 ^= state.word151;
        state.word105 ^= state.word150;
        // word105 now pivots with the word34 and word26 pairs plus word2 and word10; many words
        // here are reassigned several times, and the order routes the pending values of word151,
        // word101, word112 and word33 toward the word135 step.
        state.word150 = state.word105 & state.word160;
        state.word150 &= ~state.word2;
        state.word151 = state.word160 ^ state.word105;
        state.word151 |= state.word2;
        state.word126 = state.word105 & state.word34;
        state.word126 = state.word33 ^ state.word126;
        state.word33 = state.word126 & ~state.word2;
        state.word13 = state.word105 & state.word114;
        state.word13 |= state.word2;
        state.word72 = state.word105 & ~state.word92;
        state.word72 = state.word86 ^ state.word72;
        state.word112 ^= state.word72;
        state.word112 &= ~state.word10;
        state.word112 ^= state.word150;
        state.word150 = state.word105 & ~state.word34;
        state.word150 = state.word86 ^ state.word150;
        state.word13 ^= state.word150;
        state.word150 = state.word105 & state.word34;
        state.word150 = state.word34 ^ state.word150;
        state.word150 |= state.word2;
        state.word162 = state.word105 & state.word162;
        state.word151 ^= state.word162;
        state.word151 |= state.word10;
        state.word162 = state.word105 & state.word34;
        state.word162 = state.word160 ^ state.word162;
        state.word162 &= ~state.word2;
        state.word162 ^= state.word126;
        state.word162 &= ~state.word10;
        state.word162 ^= state.word13;
        state.word13 = state.word2 | state.word105;
        state.word13 = state.word10 & state.word13;
        state.word126 = state.word105 & ~state.word86;
        state.word126 ^= state.word34;
        state.word153 = state.word2 | state.word126;
        state.word80 = state.word105 & ~state.word34;
        state.word80 = state.word2 | state.word80;
        state.word80 ^= state.word126;
        state.word92 = state.word105 & ~state.word92;
        state.word92 = state.word160 ^ state.word92;
        state.word126 = state.word105 & state.word160;
        state.word126 ^= state.word26;
        state.word126 = state.word2 | state.word126;
        state.word126 ^= state.word72;
        state.word101 ^= state.word126;
        state.word126 = state.word105 & ~state.word26;
        state.word126 = state.word86 ^ state.word126;
        state.word150 ^= state.word126;
        state.word13 ^= state.word150;
        state.word150 = state.word10 | state.word150;
        state.word150 ^= state.word80;
        state.word33 ^= state.word126;
        state.word33 |= state.word10;
        state.word33 ^= state.word92;
        state.word92 = state.word105 & ~state.word160;
        state.word92 = state.word34 ^ state.word92;
        state.word92 &= ~state.word2;
        state.word151 ^= state.word92;
        state.word114 = state.word105 & state.word114;
        state.word114 ^= state.word160;
        state.word153 ^= state.word114;
        state.word164 ^= state.word153;
        // word58 is finally replaced by the word88 bits it lacked, XOR word129, and passed into
        // word35, which drives the last group.
        state.word58 = state.word88 & ~state.word58;
        state.word58 ^= state.word129;
        state.word35 ^= state.word58;
        // word161, pending since word85 was added, is finished with word35, word133, word43 and
        // word157 and goes into word6.
        state.word161 |= state.word35;
        state.word161 ^= state.word133;
        state.word161 &= state.word43;
        state.word65 &= ~state.word35;
        state.word65 ^= state.word108;
        state.word75 |= state.word35;
        state.word75 ^= state.word97;
        // word19 & ~(word19 & ~word35) reduces to word19 & word35, so word97 and word108 split
        // word19 by word35 for the masks below.
        state.word97 = state.word19 & ~state.word35;
        state.word108 = state.word19 & ~state.word97;
        state.word133 = state.word3 | state.word108;
        state.word58 = state.word27 | state.word108;
        state.word108 = state.word27 | state.word108;
        state.word108 = state.word57 & state.word108;
        // (word97 & ~word27) ^ word97 equals word97 & word27, so word129 ends as word57 & word19 &
        // ~word35 & word27.
        state.word129 = state.word97 & ~state.word27;
        state.word129 ^= state.word97;
        state.word129 = state.word57 & state.word129;
        state.word157 &= ~state.word35;
        state.word157 ^= state.word152;
        state.word161 ^= state.word157;
        state.word6 ^= state.word161;
        // (word6 | word122) ^ word122 equals word6 & ~word122; word157 and word161 both take its
        // word60 bits.
        state.word161 = state.word6 | state.word122;
        state.word161 ^= state.word122;
        state.word157 = state.word161 & state.word60;
        state.word161 &= state.word60;
        // word152 and word153 were already consumed by word157 and word164, so they can be
        // overwritten here.
        state.word152 = state.word60 & ~state.word6;
        state.word152 = state.word52 & ~state.word152;
        state.word88 = state.word6 | state.word122;
        state.word153 = state.word88 & ~state.word60;
        state.word88 |= state.word60;
        state.word114 = state.word35 ^ state.word27;
        state.word114 = state.word57 & state.word114;
        state.word160 = state.word35 & ~state.word27;
        state.word160 = state.word19 ^ state.word160;
        state.word160 = state.word57 & ~state.word160;
        state.word160 ^= state.word19;
        state.word160 |= state.word3;
        state.word160 ^= state.word129;
        state.word160 &= ~state.word11;
        // word130 still holds word121 | word157 plus word136; ORed with word35 and combined with
        // word59, word43 and word65 it goes into word135.
        state.word130 |= state.word35;
        state.word130 = state.word59 ^ state.word130;
        state.word130 = state.word43 & ~state.word130;
        state.word130 = state.word65 ^ state.word130;
        state.word135 ^= state.word130;
        // word135 gates the pending results of the word105 group: each has its word135 bits
        // cleared or set before its partner is added, giving word39, word45 and word134.
        state.word151 &= ~state.word135;
        state.word151 = state.word13 ^ state.word151;
        state.word39 ^= state.word151;
        state.word101 &= ~state.word135;
        state.word101 = state.word164 ^ state.word101;
        state.word45 ^= state.word101;
        state.word101 = state.word2 & ~state.word135;
        state.word112 |= state.word135;
        state.word112 = state.word162 ^ state.word112;
        state.word134 ^= state.word112;
        state.word33 |= state.word135;
        state.word33 = state.word150 ^ state.word33;
        // word33 ends with word43 mixed in, and word125 keeps only bits outside word135; both stay
        // in the state when apply returns.
        state.word33 ^= state.word43;
        state.word125 &= ~state.word135;
        state.word76 |= state.word35;
        state.word76 = state.word107 ^ state.word76;
        state.word76 &= state.word43;
        // word35 ^ word19 goes into word159 and word35 & ~word19 into word93; with the word27,
        // word57 and word3 masks these build word150, word162, word108, word13 and word58.
        state.word107 = state.word35 ^ state.word19;
        state.word159 ^= state.word107;
        state.word150 = state.word159 ^ state.word57;
        state.word159 |= state.word57;
        state.word112 = state.word35 & ~state.word19;
        state.word162 = state.word112 ^ state.word27;
        state.word162 ^= state.word57;
        state.word93 ^= state.word112;
        state.word108 ^= state.word93;
        state.word108 &= ~state.word3;
        state.word164 = state.word112 & ~state.word27;
        state.word151 = state.word112 & ~state.word27;
        state.word151 ^= state.word97;
        state.word58 ^= state.word112;
        state.word13 = state.word57 & ~state.word58;
        state.word13 ^= state.word151;
        state.word108 ^= state.word13;
        state.word58 &= state.word57;
        // word35 & ~word27 is computed twice into word13 because the first copy is consumed by
        // word114 before the second is formed for the word57 mask.
        state.word13 = state.word35 & ~state.word27;
        state.word13 ^= state.word97;
        state.word114 = state.word13 ^ state.word114;
        state.word114 &= ~state.word3;
        state.word13 = state.word35 & ~state.word27;
        state.word13 = state.word57 & ~state.word13;
        // word130 is left as ((word27 | word35) ^ word97) | word57; like the other words assigned
        // last, it stays in the state after the call returns.
        state.word151 = state.word27 | state.word35;
        state.word151 ^= state.word97;
        state.word130 = state.word151 | state.word57;

    }
}
