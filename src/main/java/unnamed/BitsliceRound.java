/*
 * Transforms the words of a PermutationState in place with a fixed, branch-free sequence of
 * bitwise assignments. AND, OR, XOR and and-not act on each bit position separately, so each bit
 * position across the words is an independent lane. BitsliceRound keeps the state reference it is
 * constructed with, and apply reads words that must already hold values when it is called, then
 * leaves its results in that same object. Much of the work is grouped into runs that pair one
 * freshly XOR-updated word (word42, word38, word55, word61, word29, word44, word23, word117,
 * word24, word115, word26) with others. Several words are read at their entry value early and
 * XOR-updated later, and many serve as scratch that is reassigned again and again, so the order of
 * the assignments decides the result.
 */
package unnamed;

/**
 * One round of a bitsliced permutation; every step combines words of the shared state with AND, OR, XOR and NOT.
 */
final class BitsliceRound implements Permutation {
    /**
     * Shared with whoever built this round; apply reads and writes its words directly, so the
     * caller and any other holder of the same object see every change as soon as apply returns.
     */
    private PermutationState state;

    /**
     * Keeps the given reference without copying or checking it; with a null argument the first
     * field access inside apply throws a NullPointerException. Words that apply reads before
     * assigning, such as word81, word164 and word140 in its first step, take whatever values the
     * state held when apply was called.
     */
    BitsliceRound(PermutationState state) {
        this.state = state;
    }

    /**
     * Runs one straight-line pass with no loops or branches, so the same sequence of operations
     * runs whatever the data. Words such as word42, word117, word26 and word124 are read at their
     * entry value in one stretch and XOR-updated later, after which later steps see the new value;
     * moving an assignment across such an update changes the output. Scratch words like word140,
     * word142 and word78 are reassigned many times, and each read refers to the nearest assignment
     * above it.
     */
    @Override
    public final void apply(byte[] in, byte[] out) {
        // The three assignments to word83 build one temporary, word140 ^ (word164 & ~(word81 ^
        // word83)), which the next step folds into word31; word83 is reused right after, so this
        // temporary lives only until word31 absorbs it.
        this.state.word83 = this.state.word81 ^ this.state.word83;
        this.state.word83 = this.state.word164 & ~this.state.word83;
        this.state.word83 = this.state.word140 ^ this.state.word83;
        // word31 is assigned only here in apply, and every later read of word31 sees this updated
        // value; the combinations with word63, word39 and word15 below depend on it being in place
        // first.
        this.state.word31 = this.state.word83 ^ this.state.word31;
        // word83 is reused for word15 | word31 and keeps that value untouched until it is XORed
        // with word178 in the word23 run. word140 and word81 are overwritten next, which is
        // possible only because the word31 update above has already consumed their entry values.
        this.state.word83 = this.state.word15 | this.state.word31;
        this.state.word140 = this.state.word63 | this.state.word31;
        this.state.word81 = this.state.word31 & this.state.word63;
        // word81 holds word31 & word63 here, so word18 becomes word39 & word31 & word63; it waits
        // until the word55 run masks it with word55 and XORs word48 into it.
        this.state.word18 = this.state.word39 & this.state.word81;
        this.state.word155 = this.state.word63 ^ this.state.word31;
        // word153 is (word63 | word31) ^ (word39 & ~(word63 ^ word31)). Worked case: with word63 =
        // word31 = 1 the XOR is 0, its complement lets word39 through, and the OR is 1, so word153
        // = 1 ^ word39. It waits for the word55 run.
        this.state.word153 = this.state.word39 & ~this.state.word155;
        this.state.word153 = this.state.word140 ^ this.state.word153;
        // The AND followed by an XOR with word155 reduces to word155 & ~word39: where word39 is 1
        // the AND equals word155 and cancels it to 0, where word39 is 0 the AND is 0 and word155
        // passes. word48, word160 and word95 are helpers from word155 and word39 that the word55
        // run reads.
        this.state.word48 = this.state.word39 & this.state.word155;
        this.state.word48 = this.state.word155 ^ this.state.word48;
        this.state.word160 = this.state.word39 & ~this.state.word155;
        this.state.word95 = this.state.word155 ^ this.state.word39;
        this.state.word58 = this.state.word39 & ~this.state.word31;
        // word178 = (word63 | word31) ^ (word39 & word31) is read while word140 still holds the
        // OR; the following step reuses word140, so these two assignments must stay in this order.
        this.state.word178 = this.state.word39 & this.state.word31;
        this.state.word178 = this.state.word140 ^ this.state.word178;
        this.state.word140 = this.state.word39 & this.state.word31;
        this.state.word140 = this.state.word81 ^ this.state.word140;
        // word81 is reused only after it fed word140; it now holds word31 & word15 and next
        // changes when the updated word7 turns it into an and-not mask.
        this.state.word81 = this.state.word31 & this.state.word15;
        this.state.word179 = this.state.word63 & ~this.state.word31;
        this.state.word180 = this.state.word39 & ~this.state.word179;
        // word179 is word63 & ~word31, so OR-ing word31 back in gives word63 | word31: a lane with
        // word63 = 1, word31 = 0 comes through word179, one with word31 = 1 comes through
        // directly, and only 0/0 yields 0.
        this.state.word181 = this.state.word179 | this.state.word31;
        this.state.word182 = this.state.word39 & this.state.word181;
        this.state.word182 = this.state.word179 ^ this.state.word182;
        // word147 takes in word63 | word31 by XOR before word181 is narrowed and changed in the
        // next two steps; word147 keeps this sum unchanged until the word55 run reads it three
        // times.
        this.state.word147 = this.state.word181 ^ this.state.word147;
        this.state.word181 = this.state.word39 & this.state.word181;
        this.state.word181 = this.state.word155 ^ this.state.word181;
        // word39 & ~word179 is the same expression that set word180 above; word180 is about to be
        // XORed with word185, so word179 keeps its own copy of the unmodified value for the word55
        // run.
        this.state.word179 = this.state.word39 & ~this.state.word179;
        this.state.word155 = this.state.word39 & this.state.word31;
        this.state.word155 = this.state.word63 ^ this.state.word155;
        this.state.word183 = this.state.word39 & ~this.state.word31;
        this.state.word184 = this.state.word31 & ~this.state.word63;
        // word184 is word31 & ~word63, so word31 & ~word184 reduces to word31 & word63. Worked
        // case: word31 = 1, word63 = 0 gives word184 = 1 and the result 0; word31 = 1, word63 = 1
        // gives word184 = 0 and the result 1.
        this.state.word185 = this.state.word31 & ~this.state.word184;
        this.state.word180 = this.state.word185 ^ this.state.word180;
        // word85 takes in word31 & word63 by XOR; it is masked by word47 and XORed with word179
        // further down before it contributes to word86.
        this.state.word85 = this.state.word185 ^ this.state.word85;
        // word184 ^ (word39 & ~word184) reduces to word184 | word39: a 1 in word184 blocks the AND
        // and survives the XOR, a 0 lets word39 through. For example word184 = 0, word39 = 1 gives
        // 0 ^ 1 = 1.
        this.state.word185 = this.state.word39 & ~this.state.word184;
        this.state.word185 = this.state.word184 ^ this.state.word185;
        // word183 still holds word39 & ~word31 here; adding word184 (word31 & ~word63) and
        // building word186 and word187 from the same pair completes the helpers from word31,
        // word39 and word63 that the word55 run consumes.
        this.state.word183 = this.state.word184 ^ this.state.word183;
        this.state.word186 = this.state.word39 & ~this.state.word184;
        this.state.word186 = this.state.word31 ^ this.state.word186;
        this.state.word187 = this.state.word184 ^ this.state.word39;
        // This read sees word24 as it was on entry, not the value that the word117 run later XORs
        // into it, so this step has to stay ahead of that update.
        this.state.word145 = this.state.word24 ^ this.state.word145;
        // word188 ignores its entry value and is built only from word145, word149, word62, word40
        // and word170. XORing it into word107 and then word107 into word37 means word37 changes by
        // word107's entry value XOR word188, while word107 keeps the word188 term too.
        this.state.word188 = this.state.word145 & this.state.word149;
        this.state.word188 = this.state.word62 ^ this.state.word188;
        this.state.word188 = this.state.word40 & ~this.state.word188;
        this.state.word188 = this.state.word170 ^ this.state.word188;
        this.state.word107 = this.state.word188 ^ this.state.word107;
        this.state.word37 = this.state.word107 ^ this.state.word37;
        this.state.word120 = this.state.word145 ^ this.state.word120;
        // word120 becomes word77 ^ (word40 & ~(word145 ^ word120)) and is then masked with and-not
        // word32; word40 and word32 are read at their entry values, since both are XOR-updated
        // much later, and moving this group below those updates would apply different masks.
        this.state.word120 = this.state.word40 & ~this.state.word120;
        this.state.word120 = this.state.word77 ^ this.state.word120;
        this.state.word120 = this.state.word120 & ~this.state.word32;
        // word25 and then word103 each take in the previous XOR result, so word103 changes by
        // word145 ^ word25's entry value, and that updated word103 is what is added into word120
        // before word120 reaches word89.
        this.state.word25 = this.state.word145 ^ this.state.word25;
        this.state.word103 = this.state.word25 ^ this.state.word103;
        this.state.word120 = this.state.word103 ^ this.state.word120;
        // word89 is assigned only here and afterwards serves as a gate in the word55, word9 and
        // word115 runs, always read as this updated value.
        this.state.word89 = this.state.word120 ^ this.state.word89;
        // word0 is narrowed by word129 before word129 is XOR-updated in the word38 run, so this
        // uses word129's entry value. The narrowed word0 feeds word169, word19 and word71 and is
        // then free to be reused as scratch in the word44 run.
        this.state.word0 = this.state.word0 & ~this.state.word129;
        this.state.word169 = this.state.word0 ^ this.state.word169;
        this.state.word109 = this.state.word169 ^ this.state.word109;
        this.state.word109 = this.state.word75 & ~this.state.word109;
        this.state.word109 = this.state.word16 ^ this.state.word109;
        // word42 is XOR-updated here and the run below masks with this value; a second XOR, with
        // word74 in the word117 run, changes it again before the word26 run, so those late reads
        // see a different word42.
        this.state.word42 = this.state.word109 ^ this.state.word42;
        // word109 is reused for word152 ^ word42 and waits, unchanged, until the word166 group
        // XORs it in.
        this.state.word109 = this.state.word152 ^ this.state.word42;
        this.state.word80 = this.state.word42 & ~this.state.word80;
        // Most groups from here share one shape: a word is masked by word42 (plain or
        // complemented), XORed with a partner, masked by word26 and then combined with word124;
        // word26 and word124 still hold their entry values, as both are XOR-updated only further
        // down.
        this.state.word141 = this.state.word42 & this.state.word141;
        this.state.word141 = this.state.word151 ^ this.state.word141;
        this.state.word141 = this.state.word26 & ~this.state.word141;
        this.state.word151 = this.state.word42 & ~this.state.word34;
        this.state.word151 = this.state.word13 ^ this.state.word151;
        this.state.word151 = this.state.word26 & this.state.word151;
        // word13 was just consumed into word151, so it is redefined as word59 ^ (word42 & word50),
        // with word50 at its entry value; this new word13 is read only when word110 is finished.
        this.state.word13 = this.state.word42 & this.state.word50;
        this.state.word13 = this.state.word59 ^ this.state.word13;
        this.state.word144 = this.state.word42 & this.state.word144;
        this.state.word144 = this.state.word26 & this.state.word144;
        this.state.word144 = this.state.word80 ^ this.state.word144;
        // The OR forces lanes to 1 wherever word124's entry value is 1, whatever word144 held;
        // word124 itself is XOR-updated only once, in the word55 run.
        this.state.word144 = this.state.word124 | this.state.word144;
        this.state.word78 = this.state.word42 & this.state.word78;
        this.state.word78 = this.state.word138 ^ this.state.word78;
        this.state.word27 = this.state.word42 & this.state.word27;
        // word27 now holds word26 & ~(word42 & word27) and waits until the word3 result is XORed
        // into it, just before word144 and word21.
        this.state.word27 = this.state.word26 & ~this.state.word27;
        this.state.word165 = this.state.word42 & ~this.state.word165;
        this.state.word165 = this.state.word152 ^ this.state.word165;
        this.state.word165 = this.state.word26 & ~this.state.word165;
        this.state.word165 = this.state.word78 ^ this.state.word165;
        this.state.word165 = this.state.word124 | this.state.word165;
        this.state.word52 = this.state.word42 & ~this.state.word52;
        this.state.word52 = this.state.word137 ^ this.state.word52;
        // Each XOR passes the running sum along: word141 takes word52, word165 takes word141, and
        // word7 takes word165, so word7 receives all of these terms; the intermediate words are
        // overwritten right after with combinations of the new word7.
        this.state.word141 = this.state.word52 ^ this.state.word141;
        this.state.word165 = this.state.word141 ^ this.state.word165;
        this.state.word7 = this.state.word165 ^ this.state.word7;
        // word81 (word31 & word15) becomes word7 & ~word81 and then stays unchanged until the
        // word23 run XORs the updated word83 into it.
        this.state.word81 = this.state.word7 & ~this.state.word81;
        this.state.word165 = this.state.word7 & ~this.state.word37;
        this.state.word141 = this.state.word37 | this.state.word7;
        // word52 is (word37 | word7) & ~word37, which reduces to word7 & ~word37, the same bits as
        // word165: for word37 = 1 both are 0, for word37 = 0 both equal word7. word165, word141,
        // word52, word137 and word78 hold the AND, OR and and-not forms of word7 and word37 that
        // the word61 run reads.
        this.state.word52 = this.state.word141 & ~this.state.word37;
        this.state.word137 = this.state.word7 & this.state.word37;
        this.state.word78 = this.state.word37 & ~this.state.word7;
        this.state.word79 = this.state.word42 & this.state.word79;
        this.state.word79 = this.state.word106 ^ this.state.word79;
        this.state.word151 = this.state.word79 ^ this.state.word151;
        this.state.word151 = this.state.word124 | this.state.word151;
        this.state.word110 = this.state.word42 & ~this.state.word110;
        this.state.word110 = this.state.word116 ^ this.state.word110;
        this.state.word110 = this.state.word26 & this.state.word110;
        this.state.word110 = this.state.word13 ^ this.state.word110;
        this.state.word151 = this.state.word110 ^ this.state.word151;
        this.state.word47 = this.state.word151 ^ this.state.word47;
        // word85, holding its entry value XOR word31 & word63, is reduced to word47 & ~word85, the
        // form into which the word55 run XORs word179.
        this.state.word85 = this.state.word47 & ~this.state.word85;
        this.state.word166 = this.state.word42 & this.state.word166;
        this.state.word166 = this.state.word35 ^ this.state.word166;
        this.state.word166 = this.state.word26 & this.state.word166;
        this.state.word166 = this.state.word109 ^ this.state.word166;
        this.state.word142 = this.state.word42 & ~this.state.word142;
        this.state.word142 = this.state.word118 ^ this.state.word142;
        this.state.word73 = this.state.word42 & ~this.state.word73;
        this.state.word73 = this.state.word69 ^ this.state.word73;
        this.state.word73 = this.state.word26 & ~this.state.word73;
        this.state.word73 = this.state.word142 ^ this.state.word73;
        // Unlike the groups above, which OR in word124, this one uses and-not word124, so lanes
        // where word124 is 1 are cleared rather than forced to 1.
        this.state.word73 = this.state.word73 & ~this.state.word124;
        this.state.word73 = this.state.word166 ^ this.state.word73;
        this.state.word161 = this.state.word73 ^ this.state.word161;
        // word161 is assigned only in the step above and then serves in the word117 run as an OR
        // and and-not mask; word73 is reused at once for word161 | word134 and is held until
        // word147 is XORed into it in that run.
        this.state.word73 = this.state.word161 | this.state.word134;
        // word3's entry value is cleared where word42 is 1 and combined with word138's entry
        // value; word138 is overwritten in the word38 run, so this must come first.
        this.state.word3 = this.state.word3 & ~this.state.word42;
        this.state.word3 = this.state.word138 ^ this.state.word3;
        this.state.word27 = this.state.word3 ^ this.state.word27;
        this.state.word144 = this.state.word27 ^ this.state.word144;
        this.state.word21 = this.state.word144 ^ this.state.word21;
        // word19 combines the narrowed word0, the entry value of word117 (updated much later) and
        // the entry value of word131; word128 and then word38 take this in by XOR, the same
        // passing pattern as word107 and word37 above.
        this.state.word19 = this.state.word19 & ~this.state.word0;
        this.state.word19 = this.state.word117 & ~this.state.word19;
        this.state.word19 = this.state.word131 ^ this.state.word19;
        this.state.word128 = this.state.word19 ^ this.state.word128;
        this.state.word38 = this.state.word128 ^ this.state.word38;
        // With its XOR role done, word128 is rebuilt from the new word38. Both derived values come
        // from the same word128: word19 keeps word128 & ~word54, and word128 keeps word54 |
        // word128 until word66 is XORed into it before word61.
        this.state.word128 = this.state.word38 & ~this.state.word66;
        this.state.word128 = this.state.word43 ^ this.state.word128;
        this.state.word19 = this.state.word128 & ~this.state.word54;
        this.state.word128 = this.state.word54 | this.state.word128;
        // word131's entry value was consumed into word19, so it now holds word157 ^ word38; after
        // feeding word144 and word111 it survives unchanged to the word68 group that follows the
        // word55 run.
        this.state.word131 = this.state.word157 ^ this.state.word38;
        this.state.word144 = this.state.word131 & ~this.state.word54;
        this.state.word111 = this.state.word131 ^ this.state.word111;
        this.state.word27 = this.state.word125 ^ this.state.word38;
        this.state.word27 = this.state.word27 & ~this.state.word54;
        // From here the updated word38 is paired with words read at their entry values (word43,
        // word164, word30, word157, word139, word126 and others), and intermediate results are
        // masked with word54, word76, word46, word132 or word56; scratch words such as word3,
        // word104, word142 and word88 are reassigned several times.
        this.state.word3 = this.state.word38 & this.state.word164;
        this.state.word3 = this.state.word43 ^ this.state.word3;
        // word88 | word38 reads the entry value of word88; word88 is reused for word139 ^ (word38
        // & word164) only after word150 has consumed this value.
        this.state.word88 = this.state.word88 | this.state.word38;
        this.state.word88 = this.state.word17 ^ this.state.word88;
        this.state.word143 = this.state.word38 | this.state.word143;
        this.state.word143 = this.state.word104 ^ this.state.word143;
        this.state.word143 = this.state.word132 | this.state.word143;
        // word104 briefly holds word57's entry value XOR word38 so it can be added into word100,
        // then is reused for word157 ^ (word38 & ~word164), the value later XORed into word100's
        // and-not chain.
        this.state.word104 = this.state.word57 ^ this.state.word38;
        this.state.word100 = this.state.word104 ^ this.state.word100;
        this.state.word104 = this.state.word38 & ~this.state.word164;
        this.state.word104 = this.state.word157 ^ this.state.word104;
        this.state.word90 = this.state.word90 | this.state.word38;
        this.state.word90 = this.state.word96 ^ this.state.word90;
        this.state.word17 = this.state.word68 | this.state.word38;
        this.state.word17 = this.state.word132 | this.state.word17;
        // word138's entry value was consumed by word3 earlier, so word138 can now hold word38 &
        // word43; word166 keeps word138 & ~word54, and word138 itself is read again when word57 is
        // finished.
        this.state.word138 = this.state.word38 & this.state.word43;
        this.state.word166 = this.state.word138 & ~this.state.word54;
        this.state.word142 = this.state.word38 & this.state.word30;
        // word30 ^ (word38 & word30) reduces to word30 & ~word38: with word38 = 1 the AND equals
        // word30 and cancels it, with word38 = 0 the AND is 0 and word30 remains. That term is
        // XORed into word144, which held word131 & ~word54.
        this.state.word142 = this.state.word30 ^ this.state.word142;
        this.state.word144 = this.state.word142 ^ this.state.word144;
        // word142 is reused for word43 ^ (word38 & ~word91), reading word91's entry value; word91
        // is rebuilt further down, after this read.
        this.state.word142 = this.state.word38 & ~this.state.word91;
        this.state.word142 = this.state.word43 ^ this.state.word142;
        this.state.word19 = this.state.word142 ^ this.state.word19;
        // OR with word76's entry value forces lanes to 1 wherever word76 is 1; those lanes stay
        // set through the later XORs with word148 and word142.
        this.state.word19 = this.state.word76 | this.state.word19;
        this.state.word146 = this.state.word38 & this.state.word146;
        this.state.word146 = this.state.word126 ^ this.state.word146;
        // This chain combines word133's entry value with word92, word113 and word100 under the
        // word132 and word56 masks; word133 is reassigned only later, in the steps that lead to
        // word55.
        this.state.word142 = this.state.word133 & ~this.state.word38;
        this.state.word142 = this.state.word92 ^ this.state.word142;
        this.state.word142 = this.state.word142 & ~this.state.word132;
        this.state.word142 = this.state.word113 ^ this.state.word142;
        this.state.word142 = this.state.word56 & ~this.state.word142;
        this.state.word142 = this.state.word100 ^ this.state.word142;
        // word112 is assigned only here; later it is the mask that gates results in the word117
        // and word115 runs.
        this.state.word112 = this.state.word142 ^ this.state.word112;
        this.state.word142 = this.state.word38 & this.state.word30;
        this.state.word142 = this.state.word142 & ~this.state.word54;
        this.state.word100 = this.state.word38 & ~this.state.word30;
        this.state.word100 = this.state.word43 ^ this.state.word100;
        this.state.word100 = this.state.word100 & ~this.state.word54;
        this.state.word100 = this.state.word104 ^ this.state.word100;
        this.state.word100 = this.state.word100 & ~this.state.word76;
        this.state.word100 = this.state.word3 ^ this.state.word100;
        // word100 accumulates through alternating XORs and masks; the final OR with word46 makes
        // lanes where word46 is 1 come out as 1 whatever the chain produced, before word100 joins
        // word19 and then word9.
        this.state.word100 = this.state.word46 | this.state.word100;
        // word17 (word132 | word68 | word38 at this point) picks up word38 & word126 and is then
        // ANDed with word56, clearing lanes where word56 is 0; it waits for the word96 result
        // before feeding word29.
        this.state.word3 = this.state.word38 & this.state.word126;
        this.state.word17 = this.state.word3 ^ this.state.word17;
        this.state.word17 = this.state.word56 & this.state.word17;
        this.state.word3 = this.state.word38 & ~this.state.word164;
        // word3 is reset to word139 ^ (word38 & ~word164); word104 receives word54 | word3 and
        // word142 receives word3 by XOR, and word3 is read once more, unchanged, inside word125's
        // chain.
        this.state.word3 = this.state.word139 ^ this.state.word3;
        this.state.word104 = this.state.word54 | this.state.word3;
        this.state.word142 = this.state.word3 ^ this.state.word142;
        this.state.word150 = this.state.word150 | this.state.word38;
        this.state.word150 = this.state.word87 ^ this.state.word150;
        this.state.word150 = this.state.word150 & ~this.state.word132;
        this.state.word150 = this.state.word88 ^ this.state.word150;
        this.state.word88 = this.state.word38 & this.state.word164;
        this.state.word88 = this.state.word139 ^ this.state.word88;
        // word27, set above to (word125 ^ word38) & ~word54, takes in word88 and passes through
        // word76, word144 and word46; it then waits until word128 is XORed into it just before
        // word61.
        this.state.word27 = this.state.word88 ^ this.state.word27;
        this.state.word27 = this.state.word76 | this.state.word27;
        // word144 is read here as word131 & ~word54 XOR word30 & ~word38, just before it is
        // overwritten with word139 ^ (word38 & word157).
        this.state.word27 = this.state.word144 ^ this.state.word27;
        this.state.word27 = this.state.word27 | this.state.word46;
        this.state.word144 = this.state.word38 & this.state.word157;
        this.state.word144 = this.state.word139 ^ this.state.word144;
        // word65 takes word38 & word65 from its entry value and is XORed with word70 so word143
        // can absorb it; it is then rebuilt as word157 ^ (word38 & ~word139) and shared by
        // word148, word166 and the word91 chain.
        this.state.word65 = this.state.word38 & this.state.word65;
        this.state.word65 = this.state.word70 ^ this.state.word65;
        this.state.word143 = this.state.word65 ^ this.state.word143;
        this.state.word65 = this.state.word38 & ~this.state.word139;
        this.state.word65 = this.state.word157 ^ this.state.word65;
        this.state.word148 = this.state.word65 ^ this.state.word148;
        this.state.word166 = this.state.word65 ^ this.state.word166;
        this.state.word166 = this.state.word166 & ~this.state.word76;
        // word57's entry value is read a second time here (it also fed word104); the result runs
        // through word70, word132, word90, word56 and word143 and goes into word51 before word57
        // is rebuilt.
        this.state.word57 = this.state.word57 | this.state.word38;
        this.state.word57 = this.state.word70 ^ this.state.word57;
        this.state.word57 = this.state.word132 | this.state.word57;
        this.state.word57 = this.state.word90 ^ this.state.word57;
        this.state.word57 = this.state.word56 & this.state.word57;
        this.state.word57 = this.state.word143 ^ this.state.word57;
        this.state.word51 = this.state.word57 ^ this.state.word51;
        // word57 is rebuilt as word91 ^ (word38 & word30) using word91's entry value; word91 is
        // then overwritten from this word57, so the two assignments must stay in this order.
        this.state.word57 = this.state.word38 & this.state.word30;
        this.state.word57 = this.state.word91 ^ this.state.word57;
        // word91 becomes word54 & ~word57, XOR word65, and-not word76, XOR word142 (word3 XOR the
        // masked word38 & word30), OR word46; it waits until word125 is XORed into it on the way
        // to word121.
        this.state.word91 = this.state.word54 & ~this.state.word57;
        this.state.word91 = this.state.word65 ^ this.state.word91;
        this.state.word91 = this.state.word91 & ~this.state.word76;
        this.state.word91 = this.state.word142 ^ this.state.word91;
        this.state.word91 = this.state.word46 | this.state.word91;
        this.state.word57 = this.state.word54 | this.state.word57;
        this.state.word57 = this.state.word138 ^ this.state.word57;
        this.state.word57 = this.state.word76 | this.state.word57;
        this.state.word57 = this.state.word148 ^ this.state.word57;
        this.state.word57 = this.state.word57 & ~this.state.word46;
        // After word57 has taken in word148, word148 is reused for word144 ^ (word54 | (word38 &
        // ~word66)), and the XOR chain word19, word100, word9 collects this run's results.
        this.state.word148 = this.state.word38 & ~this.state.word66;
        this.state.word148 = this.state.word54 | this.state.word148;
        this.state.word148 = this.state.word144 ^ this.state.word148;
        this.state.word19 = this.state.word148 ^ this.state.word19;
        this.state.word100 = this.state.word19 ^ this.state.word100;
        this.state.word9 = this.state.word100 ^ this.state.word9;
        // With word9 updated, word100 is reused as word9 ^ word134, and word19, word144, word142
        // and word100 are formed from word9 and word134; all four stay untouched until the word115
        // run XORs into them or reads them.
        this.state.word100 = this.state.word9 ^ this.state.word134;
        this.state.word19 = this.state.word100 & ~this.state.word63;
        this.state.word148 = this.state.word134 & ~this.state.word9;
        this.state.word144 = this.state.word148 & this.state.word63;
        // word138 repeats word148's word134 & ~word9; the two copies are changed separately later,
        // word148 feeding word142 and word138 feeding word102 in the word115 run.
        this.state.word138 = this.state.word134 & ~this.state.word9;
        // word9 ^ (word134 & word9) reduces to word9 & ~word134. Worked case: word9 = 1, word134 =
        // 1 gives AND 1 and 1 ^ 1 = 0; word9 = 1, word134 = 0 gives AND 0 and result 1.
        this.state.word142 = this.state.word134 & this.state.word9;
        this.state.word142 = this.state.word9 ^ this.state.word142;
        this.state.word19 = this.state.word142 ^ this.state.word19;
        // word19 ends as word89 & ~(word142 ^ (word100 & ~word63)), with word100 = word9 ^
        // word134; lanes where word89 is 0 are cleared.
        this.state.word19 = this.state.word89 & ~this.state.word19;
        // word133 is reused only now, after its entry value fed word142's chain; its result passes
        // into word55, which then drives the following run.
        this.state.word133 = this.state.word38 & ~this.state.word133;
        this.state.word133 = this.state.word126 ^ this.state.word133;
        this.state.word133 = this.state.word132 | this.state.word133;
        this.state.word133 = this.state.word146 ^ this.state.word133;
        this.state.word133 = this.state.word56 & ~this.state.word133;
        this.state.word133 = this.state.word150 ^ this.state.word133;
        this.state.word55 = this.state.word133 ^ this.state.word55;
        // word140 still holds word81 ^ (word39 & word31) from the opening steps; masked by word55,
        // XORed with word153 and gated by and-not against word47, it is one of many word31 helpers
        // combined here with word55 and word47.
        this.state.word140 = this.state.word140 & this.state.word55;
        this.state.word140 = this.state.word153 ^ this.state.word140;
        this.state.word140 = this.state.word47 & ~this.state.word140;
        // word179 (word39 & ~(word63 & ~word31)) is ORed with word55, XORed with word153 and added
        // into word85, so word85 is complete before the word89 gate reads it.
        this.state.word179 = this.state.word55 | this.state.word179;
        this.state.word179 = this.state.word153 ^ this.state.word179;
        this.state.word85 = this.state.word179 ^ this.state.word85;
        // word58 (word39 & ~word31) is cleared where word55 is 1, mixed with word147 and ANDed
        // with word47; it waits for word178's result before reaching word183 and word124.
        this.state.word58 = this.state.word58 & ~this.state.word55;
        this.state.word58 = this.state.word147 ^ this.state.word58;
        this.state.word58 = this.state.word47 & this.state.word58;
        // word179 is reused for word160 ^ (word180 & word55) since its previous value went into
        // word85; word180 is read here before it is overwritten by word63 ^ (word55 & ~word180),
        // so this must come first.
        this.state.word179 = this.state.word180 & this.state.word55;
        this.state.word179 = this.state.word160 ^ this.state.word179;
        this.state.word140 = this.state.word179 ^ this.state.word140;
        // The form word89 & ~x followed by an XOR with a partner recurs in this run: lanes where
        // word89 is 0 keep only the partner, lanes where it is 1 get the partner XOR NOT x. Here
        // the partner is word85, and the sum goes into word86.
        this.state.word140 = this.state.word89 & ~this.state.word140;
        this.state.word140 = this.state.word85 ^ this.state.word140;
        // word86 is assigned only here and later gates results in the word24 run, as an and-not or
        // AND mask.
        this.state.word86 = this.state.word140 ^ this.state.word86;
        this.state.word140 = this.state.word55 & this.state.word147;
        this.state.word140 = this.state.word63 ^ this.state.word140;
        // word187, until now word39 ^ (word31 & ~word63), becomes word47 & ~(word8 ^ (word55 &
        // ~word187)); it is completed further down when the word180 and word182 terms are added.
        this.state.word187 = this.state.word55 & ~this.state.word187;
        this.state.word187 = this.state.word8 ^ this.state.word187;
        this.state.word187 = this.state.word47 & ~this.state.word187;
        // word184 (word31 & ~word63) is masked by word55, XORed with word182, gated by and-not
        // against word47 and XORed with word140; the result is the partner for the word89 gate
        // that leads into word10.
        this.state.word184 = this.state.word184 & this.state.word55;
        this.state.word184 = this.state.word182 ^ this.state.word184;
        this.state.word184 = this.state.word47 & ~this.state.word184;
        this.state.word184 = this.state.word140 ^ this.state.word184;
        this.state.word140 = this.state.word183 & this.state.word55;
        this.state.word140 = this.state.word185 ^ this.state.word140;
        this.state.word140 = this.state.word47 & this.state.word140;
        // word185 is reused for word95 ^ (word55 | word63) and is the partner of the word47-gated
        // word182 term, giving word182 the value used when word187 is finished.
        this.state.word185 = this.state.word55 | this.state.word63;
        this.state.word185 = this.state.word95 ^ this.state.word185;
        this.state.word182 = this.state.word55 & ~this.state.word95;
        this.state.word182 = this.state.word155 ^ this.state.word182;
        this.state.word182 = this.state.word47 & this.state.word182;
        this.state.word182 = this.state.word185 ^ this.state.word182;
        this.state.word186 = this.state.word186 & ~this.state.word55;
        this.state.word186 = this.state.word147 ^ this.state.word186;
        // word180 is overwritten only after the read above; word63 ^ (word55 & ~word180) is added
        // into word187.
        this.state.word180 = this.state.word55 & ~this.state.word180;
        this.state.word180 = this.state.word63 ^ this.state.word180;
        this.state.word187 = this.state.word180 ^ this.state.word187;
        this.state.word187 = this.state.word89 & ~this.state.word187;
        this.state.word187 = this.state.word182 ^ this.state.word187;
        // word187 ends with an XOR of word56's entry value (word56 is reassigned later) and is not
        // changed again; it is paired with word22 and word14 further down.
        this.state.word187 = this.state.word187 ^ this.state.word56;
        this.state.word178 = this.state.word55 & ~this.state.word178;
        this.state.word178 = this.state.word95 ^ this.state.word178;
        this.state.word58 = this.state.word178 ^ this.state.word58;
        // word18 (word39 & word31 & word63) is masked by word55 and XORed with word48 (word155 &
        // ~word39), then with the word47-gated word140; the word89 gate with word184 as partner
        // yields the update of word10.
        this.state.word18 = this.state.word18 & this.state.word55;
        this.state.word18 = this.state.word48 ^ this.state.word18;
        this.state.word140 = this.state.word18 ^ this.state.word140;
        this.state.word140 = this.state.word89 & ~this.state.word140;
        this.state.word140 = this.state.word184 ^ this.state.word140;
        this.state.word10 = this.state.word140 ^ this.state.word10;
        // word183 (which absorbed word184) is masked by word55, combined with word181 and word186
        // under word47, then ANDed with word89 rather than and-not, so lanes where word89 is 0
        // keep only word58; that sum updates word124.
        this.state.word183 = this.state.word183 & this.state.word55;
        this.state.word183 = this.state.word181 ^ this.state.word183;
        this.state.word183 = this.state.word47 & ~this.state.word183;
        this.state.word183 = this.state.word186 ^ this.state.word183;
        this.state.word183 = this.state.word89 & this.state.word183;
        this.state.word183 = this.state.word58 ^ this.state.word183;
        this.state.word124 = this.state.word183 ^ this.state.word124;
        // word96 becomes word68 ^ (word38 & ~word96) from its entry value, masked by word132; it
        // waits for word137's new value before joining word17.
        this.state.word96 = this.state.word38 & ~this.state.word96;
        this.state.word96 = this.state.word68 ^ this.state.word96;
        this.state.word96 = this.state.word96 & ~this.state.word132;
        // word68 is reused after its entry value fed word17 and word96; it becomes word131 ^
        // ((word139 ^ (word38 & ~word30)) & word54), with word131 still word157 ^ word38, and is
        // read only in word125's chain.
        this.state.word68 = this.state.word38 & ~this.state.word30;
        this.state.word68 = this.state.word139 ^ this.state.word68;
        this.state.word68 = this.state.word68 & this.state.word54;
        this.state.word68 = this.state.word131 ^ this.state.word68;
        // word131 is reused for word125 ^ (word38 & ~word164); the chain word104, word166, word57,
        // word129 then gathers results built over the whole word38 run. word129 is updated only
        // here, after its entry value narrowed word0.
        this.state.word131 = this.state.word38 & ~this.state.word164;
        this.state.word131 = this.state.word125 ^ this.state.word131;
        this.state.word104 = this.state.word131 ^ this.state.word104;
        this.state.word166 = this.state.word104 ^ this.state.word166;
        this.state.word57 = this.state.word166 ^ this.state.word57;
        this.state.word129 = this.state.word57 ^ this.state.word129;
        // word125's entry value was read twice above (into word27 and word131), so reusing it here
        // must come after those reads; the chain gathers word30, word54, word3, word76 and word68
        // and ends in word91 and word121.
        this.state.word125 = this.state.word38 & this.state.word125;
        this.state.word125 = this.state.word30 ^ this.state.word125;
        this.state.word125 = this.state.word54 | this.state.word125;
        this.state.word125 = this.state.word3 ^ this.state.word125;
        this.state.word125 = this.state.word125 & ~this.state.word76;
        this.state.word125 = this.state.word68 ^ this.state.word125;
        this.state.word91 = this.state.word125 ^ this.state.word91;
        this.state.word121 = this.state.word91 ^ this.state.word121;
        this.state.word91 = this.state.word121 | this.state.word33;
        this.state.word125 = this.state.word154 & ~this.state.word121;
        // word66's entry value was read twice above with word38, so only now is word66 reused for
        // word127 ^ (word38 & ~word66); through word128 and word111 this closes the chain into
        // word27 and then word61.
        this.state.word66 = this.state.word38 & ~this.state.word66;
        this.state.word66 = this.state.word127 ^ this.state.word66;
        this.state.word128 = this.state.word66 ^ this.state.word128;
        this.state.word128 = this.state.word76 | this.state.word128;
        this.state.word128 = this.state.word111 ^ this.state.word128;
        this.state.word27 = this.state.word128 ^ this.state.word27;
        // word61 is assigned only here; the steps below form the AND, OR and and-not combinations
        // of word61 with word7, word37, word31, word15 and the word7/word37 helpers that the
        // word29 and word23 runs read.
        this.state.word61 = this.state.word27 ^ this.state.word61;
        // word27 and word57 both start as word61 & ~word7; only word57 is then XORed with word137,
        // so word27 keeps the plain and-not.
        this.state.word27 = this.state.word61 & ~this.state.word7;
        // word61 & word7 is written to word128, word66, word48 and word185; each is then XORed
        // with a different partner (word37, word141 or word137) except word48, which keeps the
        // plain AND.
        this.state.word128 = this.state.word61 & this.state.word7;
        this.state.word128 = this.state.word37 ^ this.state.word128;
        this.state.word111 = this.state.word61 & this.state.word137;
        this.state.word66 = this.state.word61 & this.state.word7;
        this.state.word66 = this.state.word141 ^ this.state.word66;
        // word127 = word31 & ~word61 and word68 = word61 & ~word15 stay unchanged until the word23
        // run reads them.
        this.state.word127 = this.state.word31 & ~this.state.word61;
        this.state.word68 = this.state.word61 & ~this.state.word15;
        this.state.word3 = this.state.word61 & this.state.word78;
        this.state.word3 = this.state.word137 ^ this.state.word3;
        this.state.word57 = this.state.word61 & ~this.state.word7;
        this.state.word57 = this.state.word137 ^ this.state.word57;
        this.state.word166 = this.state.word61 & ~this.state.word37;
        this.state.word166 = this.state.word141 ^ this.state.word166;
        this.state.word104 = this.state.word52 ^ this.state.word61;
        this.state.word131 = this.state.word61 | this.state.word31;
        // word131 is word61 | word31, so and-not word31 leaves word61 & ~word31. Worked case:
        // word61 = 1, word31 = 1 gives OR 1 and result 0; word61 = 1, word31 = 0 gives 1.
        this.state.word139 = this.state.word131 & ~this.state.word31;
        this.state.word183 = this.state.word15 | this.state.word131;
        this.state.word58 = this.state.word131 & ~this.state.word15;
        this.state.word186 = this.state.word61 & this.state.word31;
        // word186 is word61 & word31, so word31 & ~word186 reduces to word31 & ~word61; word140
        // and word184 then combine this with word15.
        this.state.word181 = this.state.word31 & ~this.state.word186;
        this.state.word140 = this.state.word181 & ~this.state.word15;
        this.state.word184 = this.state.word15 | this.state.word181;
        this.state.word18 = this.state.word141 ^ this.state.word61;
        this.state.word48 = this.state.word61 & this.state.word7;
        // word178 = word61 ^ word31 and word186 = word61 & word31 are kept for the word23 run,
        // where word23 is masked by them.
        this.state.word178 = this.state.word61 ^ this.state.word31;
        this.state.word95 = this.state.word61 & ~this.state.word137;
        this.state.word95 = this.state.word7 ^ this.state.word95;
        this.state.word52 = this.state.word61 & ~this.state.word52;
        this.state.word52 = this.state.word37 ^ this.state.word52;
        this.state.word182 = this.state.word61 & this.state.word78;
        this.state.word182 = this.state.word7 ^ this.state.word182;
        // word180 becomes word61 & ~word31 & ~word15, the form the word23 run XORs word66 into.
        this.state.word180 = this.state.word61 & ~this.state.word31;
        this.state.word180 = this.state.word180 & ~this.state.word15;
        this.state.word147 = this.state.word61 & this.state.word165;
        this.state.word147 = this.state.word137 ^ this.state.word147;
        this.state.word185 = this.state.word61 & this.state.word7;
        this.state.word185 = this.state.word137 ^ this.state.word185;
        // word137 has been read as the word7 & word37 helper for the last time, so it is reused
        // for word113 ^ (word38 & ~word30); through word96 and word17 this value is XORed into
        // word29.
        this.state.word137 = this.state.word38 & ~this.state.word30;
        this.state.word137 = this.state.word113 ^ this.state.word137;
        this.state.word96 = this.state.word137 ^ this.state.word96;
        this.state.word17 = this.state.word96 ^ this.state.word17;
        // word29 is assigned only here and, like word61, is combined below with the word7/word37
        // helpers; word53 serves as an and-not or OR mask and word45 as the gate word45 & ~x.
        this.state.word29 = this.state.word17 ^ this.state.word29;
        this.state.word17 = this.state.word29 & ~this.state.word7;
        this.state.word17 = this.state.word128 ^ this.state.word17;
        this.state.word182 = this.state.word182 & ~this.state.word29;
        this.state.word182 = this.state.word18 ^ this.state.word182;
        this.state.word18 = this.state.word111 & ~this.state.word29;
        this.state.word18 = this.state.word37 ^ this.state.word18;
        this.state.word18 = this.state.word18 & ~this.state.word53;
        this.state.word147 = this.state.word147 & ~this.state.word29;
        this.state.word147 = this.state.word48 ^ this.state.word147;
        this.state.word141 = this.state.word141 | this.state.word29;
        this.state.word141 = this.state.word66 ^ this.state.word141;
        this.state.word141 = this.state.word141 & ~this.state.word53;
        // word66 and word78 are each built from a helper and-not word29, XORed with a partner and
        // and-not word53; word78 then merges with word147 and is gated by word45, so lanes where
        // word45 is 0 drop it.
        this.state.word66 = this.state.word185 & ~this.state.word29;
        this.state.word66 = this.state.word78 ^ this.state.word66;
        this.state.word66 = this.state.word66 & ~this.state.word53;
        this.state.word78 = this.state.word165 & ~this.state.word29;
        this.state.word78 = this.state.word185 ^ this.state.word78;
        this.state.word78 = this.state.word78 & ~this.state.word53;
        this.state.word78 = this.state.word147 ^ this.state.word78;
        this.state.word78 = this.state.word45 & ~this.state.word78;
        this.state.word147 = this.state.word29 & ~this.state.word7;
        this.state.word147 = this.state.word165 ^ this.state.word147;
        this.state.word165 = this.state.word3 & ~this.state.word29;
        this.state.word165 = this.state.word52 ^ this.state.word165;
        this.state.word66 = this.state.word165 ^ this.state.word66;
        this.state.word66 = this.state.word45 & ~this.state.word66;
        this.state.word165 = this.state.word21 & ~this.state.word29;
        this.state.word52 = this.state.word29 | this.state.word104;
        this.state.word52 = this.state.word52 & ~this.state.word53;
        // word166 is ORed with word29, XORed with word57, ORed with word53 and XORed with word17;
        // adding the gated word78 gives the update of word2, after which word78 is free again.
        this.state.word166 = this.state.word166 | this.state.word29;
        this.state.word166 = this.state.word57 ^ this.state.word166;
        this.state.word166 = this.state.word53 | this.state.word166;
        this.state.word166 = this.state.word17 ^ this.state.word166;
        this.state.word78 = this.state.word166 ^ this.state.word78;
        this.state.word2 = this.state.word78 ^ this.state.word2;
        // word78 is rebuilt as word45 & ~(word147 ^ ((word29 & word27) & ~word53)), where word147
        // was just set from word29 & ~word7; it is held until word27's chain is finished, and both
        // go into word22.
        this.state.word78 = this.state.word29 & this.state.word27;
        this.state.word78 = this.state.word78 & ~this.state.word53;
        this.state.word78 = this.state.word147 ^ this.state.word78;
        this.state.word78 = this.state.word45 & ~this.state.word78;
        // word147 is reused for word128 ^ (word95 & ~word29); the sums through word52 and word66
        // carry the earlier gated word66 term into word159.
        this.state.word147 = this.state.word95 & ~this.state.word29;
        this.state.word147 = this.state.word128 ^ this.state.word147;
        this.state.word52 = this.state.word147 ^ this.state.word52;
        this.state.word66 = this.state.word52 ^ this.state.word66;
        this.state.word159 = this.state.word66 ^ this.state.word159;
        // word111 becomes word95 ^ (word29 & ~word111), is added to word18, and after the word45
        // gate with word104's chain as partner the result updates word4.
        this.state.word111 = this.state.word29 & ~this.state.word111;
        this.state.word111 = this.state.word95 ^ this.state.word111;
        this.state.word18 = this.state.word111 ^ this.state.word18;
        this.state.word104 = this.state.word29 & ~this.state.word104;
        this.state.word104 = this.state.word128 ^ this.state.word104;
        this.state.word141 = this.state.word104 ^ this.state.word141;
        this.state.word141 = this.state.word45 & ~this.state.word141;
        this.state.word141 = this.state.word18 ^ this.state.word141;
        this.state.word4 = this.state.word141 ^ this.state.word4;
        // word29 & word27 is formed again here because word78 has consumed the first one; with
        // word3, word53 and word182 it completes the value that, with word78, updates word22.
        this.state.word27 = this.state.word29 & this.state.word27;
        this.state.word27 = this.state.word3 ^ this.state.word27;
        this.state.word27 = this.state.word53 | this.state.word27;
        this.state.word27 = this.state.word182 ^ this.state.word27;
        this.state.word78 = this.state.word27 ^ this.state.word78;
        this.state.word22 = this.state.word78 ^ this.state.word22;
        // word78 = word187 | word22 and word27 = word187 ^ word22 start a set of combinations of
        // the two results; they stay unchanged until word14 is ready.
        this.state.word78 = this.state.word187 | this.state.word22;
        this.state.word27 = this.state.word187 ^ this.state.word22;
        this.state.word182 = this.state.word187 & ~this.state.word22;
        // word182 is word187 & ~word22, so OR-ing word22 back in gives word187 | word22, the same
        // bits as word78; two copies let word3 be changed later without touching word78.
        this.state.word3 = this.state.word182 | this.state.word22;
        this.state.word141 = this.state.word22 & ~this.state.word187;
        // word141 is word22 & ~word187, so word22 & ~word141 reduces to word22 & word187, the same
        // bits as word104. Worked case: word22 = 1, word187 = 0 gives word141 = 1 and word18 = 0.
        this.state.word18 = this.state.word22 & ~this.state.word141;
        this.state.word104 = this.state.word22 & this.state.word187;
        // word0 still holds its narrowed value here, its last read before reuse; word117 in the
        // next steps is also still at its entry value, as it is updated only after word163 is
        // finished.
        this.state.word71 = this.state.word0 ^ this.state.word71;
        this.state.word114 = this.state.word71 ^ this.state.word114;
        this.state.word114 = this.state.word117 & ~this.state.word114;
        this.state.word114 = this.state.word94 ^ this.state.word114;
        this.state.word102 = this.state.word114 ^ this.state.word102;
        this.state.word44 = this.state.word102 ^ this.state.word44;
        this.state.word102 = this.state.word44 & ~this.state.word132;
        // word114 and word102 both end up as word44 & ~word132 & ~word122; word114 keeps it for a
        // later XOR, while word102 is changed a few steps on.
        this.state.word114 = this.state.word102 & ~this.state.word122;
        this.state.word102 = this.state.word102 & ~this.state.word122;
        this.state.word94 = this.state.word132 | this.state.word44;
        this.state.word71 = this.state.word122 | this.state.word94;
        // word94 ^ (word122 | word94) reduces to word122 & ~word94. Worked case: word94 = 0,
        // word122 = 1 gives OR 1 and 0 ^ 1 = 1; word94 = 1 gives OR 1 and 1 ^ 1 = 0.
        this.state.word71 = this.state.word94 ^ this.state.word71;
        this.state.word82 = this.state.word71 ^ this.state.word82;
        this.state.word82 = this.state.word36 | this.state.word82;
        // word94 is word132 | word44, so and-not word132 leaves word44 & ~word132; word71 then ORs
        // in word122.
        this.state.word71 = this.state.word94 & ~this.state.word132;
        this.state.word71 = this.state.word122 | this.state.word71;
        this.state.word102 = this.state.word94 ^ this.state.word102;
        this.state.word102 = this.state.word56 & ~this.state.word102;
        this.state.word102 = this.state.word132 ^ this.state.word102;
        this.state.word162 = this.state.word102 ^ this.state.word162;
        this.state.word162 = this.state.word108 | this.state.word162;
        // word102 now holds word132 & ~word44, the mirror of the earlier word44 & ~word132; the
        // run uses both one-sided differences of the pair.
        this.state.word102 = this.state.word132 & ~this.state.word44;
        this.state.word99 = this.state.word102 ^ this.state.word99;
        this.state.word99 = this.state.word56 & this.state.word99;
        this.state.word82 = this.state.word99 ^ this.state.word82;
        this.state.word82 = this.state.word82 & ~this.state.word108;
        this.state.word99 = this.state.word102 & ~this.state.word122;
        this.state.word99 = this.state.word99 & ~this.state.word56;
        this.state.word99 = this.state.word36 | this.state.word99;
        this.state.word102 = this.state.word102 & ~this.state.word122;
        this.state.word102 = this.state.word94 ^ this.state.word102;
        this.state.word101 = this.state.word102 ^ this.state.word101;
        this.state.word101 = this.state.word36 | this.state.word101;
        // word102 now holds word44 ^ word132 and keeps it until word122 is combined with it after
        // the word117 run; meanwhile it feeds word0, word114 and word52.
        this.state.word102 = this.state.word44 ^ this.state.word132;
        // word0's narrowed value was last read above, so word0 is reused for word94 ^ (word122 |
        // word102); word71 reads it again after word23 is finished.
        this.state.word0 = this.state.word122 | this.state.word102;
        this.state.word0 = this.state.word94 ^ this.state.word0;
        this.state.word128 = this.state.word56 & ~this.state.word0;
        this.state.word114 = this.state.word102 ^ this.state.word114;
        this.state.word114 = this.state.word56 | this.state.word114;
        // word111 = word44 & word132, read as the last of the pair's combinations; it stays until
        // word56 is ORed into it before word163.
        this.state.word111 = this.state.word44 & this.state.word132;
        this.state.word72 = this.state.word111 ^ this.state.word72;
        this.state.word72 = this.state.word36 | this.state.word72;
        this.state.word95 = this.state.word111 & ~this.state.word122;
        this.state.word95 = this.state.word94 ^ this.state.word95;
        this.state.word95 = this.state.word36 | this.state.word95;
        this.state.word66 = this.state.word122 | this.state.word111;
        // word111 ^ (word122 | word111) reduces to word122 & ~word111: where word111 is 1 the OR
        // is 1 and cancels it, where it is 0 the result is word122.
        this.state.word66 = this.state.word111 ^ this.state.word66;
        this.state.word163 = this.state.word66 ^ this.state.word163;
        this.state.word163 = this.state.word36 | this.state.word163;
        this.state.word66 = this.state.word111 & this.state.word56;
        this.state.word52 = this.state.word122 | this.state.word111;
        this.state.word52 = this.state.word102 ^ this.state.word52;
        this.state.word66 = this.state.word52 ^ this.state.word66;
        this.state.word99 = this.state.word66 ^ this.state.word99;
        this.state.word66 = this.state.word132 & ~this.state.word111;
        this.state.word52 = this.state.word122 | this.state.word66;
        this.state.word52 = this.state.word56 & ~this.state.word52;
        this.state.word147 = this.state.word122 | this.state.word66;
        this.state.word147 = this.state.word94 ^ this.state.word147;
        this.state.word52 = this.state.word147 ^ this.state.word52;
        this.state.word95 = this.state.word52 ^ this.state.word95;
        this.state.word95 = this.state.word95 & ~this.state.word108;
        // word71 takes word66 (word132 & ~word111), then word156, word72 and word162 pass the sum
        // along by XOR until it updates word23; word71, word114, word95 and word111 from this run
        // are read again later.
        this.state.word71 = this.state.word66 ^ this.state.word71;
        this.state.word156 = this.state.word71 ^ this.state.word156;
        this.state.word72 = this.state.word156 ^ this.state.word72;
        this.state.word162 = this.state.word72 ^ this.state.word162;
        this.state.word23 = this.state.word162 ^ this.state.word23;
        // word162 is reused for word139 ^ word23, with word139 = word61 & ~word31; below, word23
        // is masked by the word61 helpers, results are gated by word7 and word39, and word15
        // appears as an OR or and-not mask.
        this.state.word162 = this.state.word139 ^ this.state.word23;
        this.state.word72 = this.state.word15 | this.state.word162;
        // word162 ^ (word162 & word15) reduces to word162 & ~word15, so word156 becomes word7 &
        // ~(word162 & ~word15).
        this.state.word156 = this.state.word162 & this.state.word15;
        this.state.word156 = this.state.word162 ^ this.state.word156;
        this.state.word156 = this.state.word7 & ~this.state.word156;
        this.state.word162 = this.state.word23 & ~this.state.word186;
        this.state.word162 = this.state.word131 ^ this.state.word162;
        this.state.word68 = this.state.word162 ^ this.state.word68;
        this.state.word68 = this.state.word7 & ~this.state.word68;
        this.state.word66 = this.state.word23 & this.state.word178;
        this.state.word66 = this.state.word131 ^ this.state.word66;
        this.state.word66 = this.state.word15 | this.state.word66;
        this.state.word52 = this.state.word23 & ~this.state.word131;
        this.state.word52 = this.state.word127 ^ this.state.word52;
        this.state.word72 = this.state.word52 ^ this.state.word72;
        this.state.word72 = this.state.word7 & ~this.state.word72;
        this.state.word52 = this.state.word23 & this.state.word61;
        this.state.word66 = this.state.word52 ^ this.state.word66;
        this.state.word72 = this.state.word66 ^ this.state.word72;
        this.state.word72 = this.state.word39 & this.state.word72;
        this.state.word66 = this.state.word23 & ~this.state.word186;
        this.state.word66 = this.state.word127 ^ this.state.word66;
        this.state.word180 = this.state.word66 ^ this.state.word180;
        this.state.word68 = this.state.word180 ^ this.state.word68;
        this.state.word68 = this.state.word39 & this.state.word68;
        this.state.word180 = this.state.word23 & this.state.word61;
        this.state.word180 = this.state.word31 ^ this.state.word180;
        this.state.word140 = this.state.word180 ^ this.state.word140;
        this.state.word140 = this.state.word7 & this.state.word140;
        this.state.word180 = this.state.word23 & ~this.state.word131;
        this.state.word180 = this.state.word139 ^ this.state.word180;
        this.state.word140 = this.state.word180 ^ this.state.word140;
        this.state.word140 = this.state.word39 & ~this.state.word140;
        this.state.word178 = this.state.word23 & ~this.state.word178;
        this.state.word178 = this.state.word186 ^ this.state.word178;
        this.state.word58 = this.state.word178 ^ this.state.word58;
        this.state.word178 = this.state.word23 & this.state.word131;
        this.state.word178 = this.state.word181 ^ this.state.word178;
        this.state.word184 = this.state.word178 ^ this.state.word184;
        this.state.word184 = this.state.word7 & this.state.word184;
        // word83 still holds word15 | word31 from the opening steps and word81 still holds word7 &
        // ~(word31 & word15); both re-enter here, so neither may be reassigned between those
        // points and this one.
        this.state.word83 = this.state.word178 ^ this.state.word83;
        this.state.word81 = this.state.word83 ^ this.state.word81;
        this.state.word140 = this.state.word81 ^ this.state.word140;
        this.state.word140 = this.state.word140 ^ this.state.word122;
        this.state.word81 = this.state.word23 & this.state.word61;
        // word61 ^ (word23 & word61) reduces to word61 & ~word23, which is then ANDed with word15
        // and used as word7 & ~x.
        this.state.word81 = this.state.word61 ^ this.state.word81;
        this.state.word81 = this.state.word81 & this.state.word15;
        this.state.word81 = this.state.word7 & ~this.state.word81;
        this.state.word81 = this.state.word58 ^ this.state.word81;
        this.state.word58 = this.state.word23 & ~this.state.word131;
        // word131 ^ (word23 & ~word131) reduces to word131 | word23: where word131 is 1 the
        // and-not is 0, where it is 0 word23 passes. word183 (word15 | word131) takes this in.
        this.state.word58 = this.state.word131 ^ this.state.word58;
        this.state.word183 = this.state.word58 ^ this.state.word183;
        this.state.word183 = this.state.word7 & this.state.word183;
        this.state.word183 = this.state.word39 & ~this.state.word183;
        this.state.word183 = this.state.word81 ^ this.state.word183;
        // word32 is updated here; its entry value was read once, in the word120 group, and from
        // now on the new value is used.
        this.state.word32 = this.state.word183 ^ this.state.word32;
        // word183, word81 and word58 all start as word32 & ~word159 so that each can be changed
        // separately later; word131 then becomes word159 & ~word32 by the same OR-then-XOR
        // reduction as above.
        this.state.word183 = this.state.word32 & ~this.state.word159;
        this.state.word81 = this.state.word32 & ~this.state.word159;
        this.state.word58 = this.state.word32 & ~this.state.word159;
        this.state.word131 = this.state.word159 | this.state.word32;
        this.state.word131 = this.state.word32 ^ this.state.word131;
        this.state.word83 = this.state.word159 | this.state.word32;
        // word178 = word139 ^ (word23 & ~word61); word139 is reused right after for word178 ^
        // word15, and via word184 and word68 this updates word50.
        this.state.word178 = this.state.word23 & ~this.state.word61;
        this.state.word178 = this.state.word139 ^ this.state.word178;
        this.state.word139 = this.state.word178 ^ this.state.word15;
        this.state.word184 = this.state.word139 ^ this.state.word184;
        this.state.word68 = this.state.word184 ^ this.state.word68;
        this.state.word50 = this.state.word68 ^ this.state.word50;
        // The OR, AND, XOR and one-sided differences of word4 and word50 formed here stay
        // unchanged until the word42 and word26 runs; word186 reduces to word4 & word50 because
        // word181 is word4 & ~word50.
        this.state.word68 = this.state.word4 | this.state.word50;
        this.state.word184 = this.state.word50 & this.state.word4;
        this.state.word139 = this.state.word50 ^ this.state.word4;
        this.state.word181 = this.state.word4 & ~this.state.word50;
        this.state.word186 = this.state.word4 & ~this.state.word181;
        this.state.word180 = this.state.word50 & ~this.state.word4;
        this.state.word66 = this.state.word4 | this.state.word180;
        // word178 is ORed with word15 and XORed with word162 (word131 ^ (word23 & ~word186)); the
        // sum through word156 and word72 updates word54.
        this.state.word178 = this.state.word15 | this.state.word178;
        this.state.word178 = this.state.word162 ^ this.state.word178;
        this.state.word156 = this.state.word178 ^ this.state.word156;
        this.state.word72 = this.state.word156 ^ this.state.word72;
        this.state.word54 = this.state.word72 ^ this.state.word54;
        // word71 takes word56 and word36 at their entry values here; both are reused later, so
        // these reads must come first. word71 then waits for word114.
        this.state.word71 = this.state.word56 | this.state.word71;
        this.state.word71 = this.state.word0 ^ this.state.word71;
        this.state.word71 = this.state.word71 & ~this.state.word36;
        this.state.word111 = this.state.word56 | this.state.word111;
        this.state.word163 = this.state.word111 ^ this.state.word163;
        this.state.word163 = this.state.word108 | this.state.word163;
        // word163 collects word111 and word99 and is XORed into word117; from here every step that
        // reads word117 uses the new value.
        this.state.word163 = this.state.word99 ^ this.state.word163;
        this.state.word117 = this.state.word163 ^ this.state.word117;
        // This run masks word117 with word134, word11, word161, word41 and word129 and gates
        // results with word112; word163, word130, word158 and word176 are rebuilt repeatedly as
        // its scratch.
        this.state.word163 = this.state.word117 & ~this.state.word134;
        this.state.word99 = this.state.word163 & ~this.state.word11;
        this.state.word99 = this.state.word117 ^ this.state.word99;
        this.state.word111 = this.state.word161 | this.state.word99;
        this.state.word111 = this.state.word117 ^ this.state.word111;
        this.state.word111 = this.state.word41 | this.state.word111;
        // word56 and word0 both take word163 & ~word161; word56's entry value was last read above,
        // and the two copies go into different chains.
        this.state.word56 = this.state.word163 & ~this.state.word161;
        this.state.word0 = this.state.word163 & ~this.state.word161;
        this.state.word158 = this.state.word117 & ~this.state.word158;
        this.state.word158 = this.state.word1 ^ this.state.word158;
        this.state.word1 = this.state.word129 & this.state.word158;
        // word72 becomes word158 ^ ((word117 | word67) & ~word129) and stays unchanged until the
        // word173 chain that updates word38.
        this.state.word72 = this.state.word117 | this.state.word67;
        this.state.word72 = this.state.word72 & ~this.state.word129;
        this.state.word72 = this.state.word158 ^ this.state.word72;
        this.state.word158 = this.state.word134 & ~this.state.word117;
        this.state.word156 = this.state.word158 & ~this.state.word11;
        this.state.word178 = this.state.word156 & ~this.state.word161;
        this.state.word156 = this.state.word161 | this.state.word156;
        this.state.word130 = this.state.word117 | this.state.word130;
        this.state.word130 = this.state.word64 ^ this.state.word130;
        this.state.word1 = this.state.word130 ^ this.state.word1;
        this.state.word130 = this.state.word134 | this.state.word117;
        this.state.word162 = this.state.word11 | this.state.word130;
        this.state.word127 = this.state.word161 | this.state.word130;
        this.state.word127 = this.state.word130 ^ this.state.word127;
        // word130 & ~word11 is taken four times: word52 is reassigned once its first value is
        // consumed by word0, and word147 and word17 keep their own copies for different chains.
        this.state.word52 = this.state.word130 & ~this.state.word11;
        this.state.word52 = this.state.word134 ^ this.state.word52;
        this.state.word0 = this.state.word52 ^ this.state.word0;
        this.state.word0 = this.state.word41 | this.state.word0;
        this.state.word52 = this.state.word130 & ~this.state.word11;
        this.state.word147 = this.state.word130 & ~this.state.word11;
        this.state.word94 = this.state.word130 & ~this.state.word117;
        this.state.word166 = this.state.word11 | this.state.word94;
        this.state.word166 = this.state.word163 ^ this.state.word166;
        this.state.word17 = this.state.word130 & ~this.state.word11;
        this.state.word17 = this.state.word161 | this.state.word17;
        this.state.word168 = this.state.word117 & this.state.word168;
        this.state.word168 = this.state.word129 & ~this.state.word168;
        this.state.word57 = this.state.word134 & this.state.word117;
        this.state.word185 = this.state.word57 & ~this.state.word11;
        this.state.word185 = this.state.word117 ^ this.state.word185;
        this.state.word48 = this.state.word161 | this.state.word185;
        this.state.word185 = this.state.word185 & this.state.word161;
        this.state.word185 = this.state.word117 ^ this.state.word185;
        this.state.word185 = this.state.word41 | this.state.word185;
        this.state.word96 = this.state.word117 & ~this.state.word57;
        this.state.word137 = this.state.word11 | this.state.word96;
        this.state.word137 = this.state.word130 ^ this.state.word137;
        this.state.word156 = this.state.word137 ^ this.state.word156;
        this.state.word111 = this.state.word156 ^ this.state.word111;
        this.state.word147 = this.state.word96 ^ this.state.word147;
        this.state.word73 = this.state.word147 ^ this.state.word73;
        this.state.word73 = this.state.word73 & ~this.state.word41;
        this.state.word73 = this.state.word127 ^ this.state.word73;
        this.state.word73 = this.state.word112 & ~this.state.word73;
        this.state.word178 = this.state.word57 ^ this.state.word178;
        this.state.word127 = this.state.word57 & ~this.state.word11;
        this.state.word127 = this.state.word158 ^ this.state.word127;
        this.state.word158 = this.state.word11 | this.state.word117;
        this.state.word158 = this.state.word130 ^ this.state.word158;
        this.state.word158 = this.state.word161 & ~this.state.word158;
        this.state.word158 = this.state.word117 ^ this.state.word158;
        this.state.word158 = this.state.word158 & ~this.state.word41;
        // word6 is cleared where the new word117 is 1 and waits unchanged until it is XORed into
        // word119.
        this.state.word6 = this.state.word6 & ~this.state.word117;
        this.state.word74 = this.state.word117 & this.state.word74;
        this.state.word74 = this.state.word98 ^ this.state.word74;
        this.state.word74 = this.state.word129 & this.state.word74;
        this.state.word74 = this.state.word176 ^ this.state.word74;
        this.state.word74 = this.state.word161 | this.state.word74;
        this.state.word74 = this.state.word1 ^ this.state.word74;
        // word74's chain is XORed into word42, changing it for the second time; word74 and word1
        // are then reused and wait unchanged until the last two steps.
        this.state.word42 = this.state.word74 ^ this.state.word42;
        this.state.word74 = this.state.word42 & ~this.state.word186;
        this.state.word74 = this.state.word50 ^ this.state.word74;
        this.state.word74 = this.state.word124 | this.state.word74;
        this.state.word1 = this.state.word42 & ~this.state.word180;
        // word176 = word134 ^ word117 is the shared starting point for word98, word182, word52 and
        // word162 below.
        this.state.word176 = this.state.word134 ^ this.state.word117;
        this.state.word98 = this.state.word176 & ~this.state.word11;
        this.state.word98 = this.state.word57 ^ this.state.word98;
        this.state.word48 = this.state.word98 ^ this.state.word48;
        this.state.word185 = this.state.word48 ^ this.state.word185;
        this.state.word162 = this.state.word176 ^ this.state.word162;
        this.state.word17 = this.state.word162 ^ this.state.word17;
        this.state.word0 = this.state.word17 ^ this.state.word0;
        this.state.word73 = this.state.word0 ^ this.state.word73;
        // word14 takes the word73 chain; the following steps pair it with the word187/word22
        // combinations, producing among others word17, which is masked by the updated word30 near
        // the end.
        this.state.word14 = this.state.word73 ^ this.state.word14;
        this.state.word73 = this.state.word14 & this.state.word187;
        // word187 ^ (word14 & word187) reduces to word187 & ~word14, while word187 ^ (word14 &
        // ~word187) reduces to word187 | word14: a 1 in word187 survives, a 0 lets word14 through.
        this.state.word73 = this.state.word187 ^ this.state.word73;
        this.state.word0 = this.state.word78 ^ this.state.word14;
        this.state.word17 = this.state.word14 & this.state.word187;
        this.state.word17 = this.state.word22 ^ this.state.word17;
        this.state.word162 = this.state.word14 & this.state.word141;
        this.state.word48 = this.state.word14 & ~this.state.word187;
        this.state.word48 = this.state.word187 ^ this.state.word48;
        this.state.word98 = this.state.word14 & this.state.word22;
        this.state.word98 = this.state.word141 ^ this.state.word98;
        this.state.word57 = this.state.word14 & this.state.word182;
        this.state.word57 = this.state.word3 ^ this.state.word57;
        this.state.word3 = this.state.word14 & this.state.word3;
        this.state.word3 = this.state.word104 ^ this.state.word3;
        this.state.word130 = this.state.word14 & ~this.state.word27;
        this.state.word130 = this.state.word141 ^ this.state.word130;
        this.state.word147 = this.state.word14 & ~this.state.word187;
        this.state.word147 = this.state.word22 ^ this.state.word147;
        this.state.word96 = this.state.word14 & ~this.state.word187;
        this.state.word96 = this.state.word182 ^ this.state.word96;
        this.state.word156 = this.state.word14 & this.state.word27;
        this.state.word156 = this.state.word27 ^ this.state.word156;
        this.state.word137 = this.state.word14 & ~this.state.word78;
        this.state.word137 = this.state.word104 ^ this.state.word137;
        this.state.word104 = this.state.word14 & this.state.word187;
        this.state.word104 = this.state.word182 ^ this.state.word104;
        // word182 is rebuilt as word163 ^ (word176 & ~word11) and first added into word56 before
        // it is reused for the word105 chain, so these steps must stay in this order.
        this.state.word182 = this.state.word176 & ~this.state.word11;
        this.state.word182 = this.state.word163 ^ this.state.word182;
        this.state.word56 = this.state.word182 ^ this.state.word56;
        this.state.word56 = this.state.word56 & ~this.state.word41;
        this.state.word56 = this.state.word112 & ~this.state.word56;
        this.state.word182 = this.state.word161 | this.state.word176;
        this.state.word182 = this.state.word99 ^ this.state.word182;
        this.state.word182 = this.state.word182 & ~this.state.word41;
        this.state.word182 = this.state.word178 ^ this.state.word182;
        this.state.word182 = this.state.word112 & this.state.word182;
        this.state.word182 = this.state.word111 ^ this.state.word182;
        this.state.word105 = this.state.word182 ^ this.state.word105;
        // word52 (word130 & ~word11) takes word176, is ORed with word161 and XORed with word166;
        // the sum through word158 and word56 updates word36.
        this.state.word52 = this.state.word176 ^ this.state.word52;
        this.state.word52 = this.state.word161 | this.state.word52;
        this.state.word52 = this.state.word166 ^ this.state.word52;
        this.state.word158 = this.state.word52 ^ this.state.word158;
        this.state.word56 = this.state.word158 ^ this.state.word56;
        this.state.word36 = this.state.word56 ^ this.state.word36;
        // word172, word93 and word119 start from their entry values masked by word117 and word129;
        // each waits for a later XOR, word172 to finish word173 and word119 for word24.
        this.state.word172 = this.state.word172 & ~this.state.word117;
        this.state.word93 = this.state.word117 & this.state.word93;
        this.state.word93 = this.state.word129 & this.state.word93;
        this.state.word119 = this.state.word117 & ~this.state.word119;
        this.state.word119 = this.state.word177 ^ this.state.word119;
        this.state.word119 = this.state.word129 & this.state.word119;
        this.state.word119 = this.state.word6 ^ this.state.word119;
        this.state.word119 = this.state.word161 | this.state.word119;
        this.state.word173 = this.state.word117 & this.state.word173;
        this.state.word173 = this.state.word97 ^ this.state.word173;
        this.state.word173 = this.state.word129 & this.state.word173;
        this.state.word173 = this.state.word172 ^ this.state.word173;
        this.state.word173 = this.state.word161 | this.state.word173;
        this.state.word173 = this.state.word72 ^ this.state.word173;
        this.state.word38 = this.state.word173 ^ this.state.word38;
        // word173 is reused after updating word38; word174 reads word60's entry value before
        // word60 is reused, and the result through word60 and word185 updates word76.
        this.state.word173 = this.state.word161 | this.state.word117;
        this.state.word173 = this.state.word127 ^ this.state.word173;
        this.state.word173 = this.state.word41 | this.state.word173;
        this.state.word174 = this.state.word117 & ~this.state.word174;
        this.state.word174 = this.state.word60 ^ this.state.word174;
        this.state.word60 = this.state.word11 | this.state.word117;
        this.state.word60 = this.state.word161 | this.state.word60;
        this.state.word60 = this.state.word94 ^ this.state.word60;
        this.state.word173 = this.state.word60 ^ this.state.word173;
        this.state.word173 = this.state.word112 & ~this.state.word173;
        this.state.word173 = this.state.word185 ^ this.state.word173;
        this.state.word76 = this.state.word173 ^ this.state.word76;
        // The OR, XOR and one-sided differences of word76, word32 and word159 formed here feed the
        // word24 run; word97 reduces to word32 & word76 because word172 is word32 & ~word76.
        this.state.word173 = this.state.word32 | this.state.word76;
        this.state.word185 = this.state.word159 | this.state.word173;
        this.state.word173 = this.state.word159 | this.state.word173;
        this.state.word173 = this.state.word76 ^ this.state.word173;
        this.state.word60 = this.state.word76 ^ this.state.word32;
        this.state.word94 = this.state.word159 | this.state.word60;
        this.state.word127 = this.state.word60 & ~this.state.word159;
        this.state.word72 = this.state.word60 ^ this.state.word159;
        this.state.word172 = this.state.word32 & ~this.state.word76;
        this.state.word97 = this.state.word32 & ~this.state.word172;
        this.state.word97 = this.state.word159 | this.state.word97;
        this.state.word97 = this.state.word172 ^ this.state.word97;
        this.state.word183 = this.state.word172 ^ this.state.word183;
        this.state.word127 = this.state.word172 ^ this.state.word127;
        this.state.word6 = this.state.word76 & this.state.word32;
        this.state.word6 = this.state.word6 ^ this.state.word159;
        this.state.word177 = this.state.word76 & ~this.state.word32;
        // word177 is word76 & ~word32, so word32 | word177 gives word32 | word76, the value
        // word173 held before it was changed above.
        this.state.word56 = this.state.word32 | this.state.word177;
        this.state.word94 = this.state.word56 ^ this.state.word94;
        this.state.word56 = this.state.word56 & ~this.state.word159;
        this.state.word56 = this.state.word76 ^ this.state.word56;
        this.state.word158 = this.state.word159 | this.state.word177;
        this.state.word158 = this.state.word60 ^ this.state.word158;
        this.state.word60 = this.state.word177 & ~this.state.word159;
        this.state.word58 = this.state.word177 ^ this.state.word58;
        this.state.word171 = this.state.word117 & ~this.state.word171;
        this.state.word171 = this.state.word154 ^ this.state.word171;
        this.state.word171 = this.state.word129 & ~this.state.word171;
        this.state.word171 = this.state.word174 ^ this.state.word171;
        this.state.word119 = this.state.word171 ^ this.state.word119;
        // word24 takes word119 plus word171; its entry value was read only once, into word145, and
        // from here word86 gates the combinations of word24 with the word76/word32 set.
        this.state.word24 = this.state.word119 ^ this.state.word24;
        this.state.word173 = this.state.word173 & ~this.state.word24;
        this.state.word173 = this.state.word72 ^ this.state.word173;
        this.state.word119 = this.state.word131 & this.state.word24;
        this.state.word119 = this.state.word83 ^ this.state.word119;
        this.state.word119 = this.state.word86 & ~this.state.word119;
        this.state.word56 = this.state.word24 | this.state.word56;
        this.state.word81 = this.state.word24 & ~this.state.word81;
        this.state.word81 = this.state.word94 ^ this.state.word81;
        this.state.word131 = this.state.word131 & this.state.word24;
        this.state.word131 = this.state.word185 ^ this.state.word131;
        this.state.word119 = this.state.word131 ^ this.state.word119;
        this.state.word131 = this.state.word172 & ~this.state.word24;
        this.state.word131 = this.state.word172 ^ this.state.word131;
        this.state.word131 = this.state.word86 & ~this.state.word131;
        this.state.word131 = this.state.word81 ^ this.state.word131;
        this.state.word158 = this.state.word24 & ~this.state.word158;
        this.state.word158 = this.state.word72 ^ this.state.word158;
        this.state.word83 = this.state.word24 & ~this.state.word83;
        this.state.word83 = this.state.word127 ^ this.state.word83;
        this.state.word83 = this.state.word86 & ~this.state.word83;
        this.state.word83 = this.state.word56 ^ this.state.word83;
        this.state.word172 = this.state.word24 & ~this.state.word172;
        this.state.word172 = this.state.word76 ^ this.state.word172;
        this.state.word172 = this.state.word86 & ~this.state.word172;
        this.state.word172 = this.state.word173 ^ this.state.word172;
        this.state.word97 = this.state.word97 ^ this.state.word24;
        this.state.word173 = this.state.word24 & ~this.state.word6;
        this.state.word173 = this.state.word76 ^ this.state.word173;
        this.state.word173 = this.state.word173 & this.state.word86;
        this.state.word173 = this.state.word97 ^ this.state.word173;
        this.state.word6 = this.state.word24 | this.state.word6;
        this.state.word6 = this.state.word72 ^ this.state.word6;
        this.state.word6 = this.state.word86 & ~this.state.word6;
        this.state.word72 = this.state.word32 | this.state.word24;
        this.state.word58 = this.state.word58 & this.state.word24;
        this.state.word58 = this.state.word183 ^ this.state.word58;
        this.state.word58 = this.state.word86 & ~this.state.word58;
        this.state.word58 = this.state.word158 ^ this.state.word58;
        // word158 and word60 both take word24 & ~word32, but word60 is first consumed into word6
        // and only then reset, so the reset must follow.
        this.state.word158 = this.state.word24 & ~this.state.word32;
        this.state.word60 = this.state.word60 & this.state.word24;
        this.state.word60 = this.state.word32 ^ this.state.word60;
        this.state.word6 = this.state.word60 ^ this.state.word6;
        this.state.word60 = this.state.word24 & ~this.state.word32;
        this.state.word175 = this.state.word117 & this.state.word175;
        this.state.word175 = this.state.word136 ^ this.state.word175;
        this.state.word93 = this.state.word175 ^ this.state.word93;
        this.state.word93 = this.state.word93 & ~this.state.word161;
        this.state.word64 = this.state.word117 & ~this.state.word64;
        this.state.word64 = this.state.word167 ^ this.state.word64;
        this.state.word168 = this.state.word64 ^ this.state.word168;
        this.state.word93 = this.state.word168 ^ this.state.word93;
        // word93 takes word44 before word44 is reused in the word115 run; the next step also reads
        // this word44 first.
        this.state.word93 = this.state.word93 ^ this.state.word44;
        // word122 is updated only here, from word102 (word44 ^ word132) and word44's value; the
        // XORs through word114, word71 and word95 then update word115.
        this.state.word122 = this.state.word44 & ~this.state.word122;
        this.state.word122 = this.state.word102 ^ this.state.word122;
        this.state.word114 = this.state.word122 ^ this.state.word114;
        this.state.word71 = this.state.word114 ^ this.state.word71;
        this.state.word95 = this.state.word71 ^ this.state.word95;
        this.state.word115 = this.state.word95 ^ this.state.word115;
        // The word115 run pairs word115 with word9 and word134, masks with word63 and gates with
        // word89 and word112; it also takes up values left from the word9 steps.
        this.state.word95 = this.state.word9 & ~this.state.word115;
        this.state.word71 = this.state.word134 & this.state.word95;
        this.state.word114 = this.state.word115 & this.state.word9;
        this.state.word102 = this.state.word134 & this.state.word114;
        this.state.word102 = this.state.word95 ^ this.state.word102;
        this.state.word102 = this.state.word63 | this.state.word102;
        this.state.word95 = this.state.word9 | this.state.word115;
        this.state.word95 = this.state.word134 & ~this.state.word95;
        this.state.word95 = this.state.word95 & this.state.word63;
        this.state.word95 = this.state.word100 ^ this.state.word95;
        this.state.word100 = this.state.word115 & ~this.state.word9;
        this.state.word44 = this.state.word134 & this.state.word100;
        // word100 here is word115 & ~word9, and XORing word134 & word100 reduces it to word100 &
        // ~word134, then ANDed with word63.
        this.state.word44 = this.state.word100 ^ this.state.word44;
        this.state.word44 = this.state.word44 & this.state.word63;
        this.state.word71 = this.state.word100 ^ this.state.word71;
        this.state.word168 = this.state.word63 | this.state.word71;
        this.state.word71 = this.state.word71 & this.state.word63;
        this.state.word100 = this.state.word9 | this.state.word100;
        this.state.word64 = this.state.word134 & this.state.word100;
        this.state.word64 = this.state.word114 ^ this.state.word64;
        this.state.word71 = this.state.word64 ^ this.state.word71;
        this.state.word100 = this.state.word100 ^ this.state.word134;
        this.state.word100 = this.state.word63 & this.state.word100;
        this.state.word100 = this.state.word142 ^ this.state.word100;
        this.state.word100 = this.state.word89 & ~this.state.word100;
        // word148 still holds word134 & ~word9 from the word9 steps; combined with word115 &
        // ~word63, gated by word89 and XORed with word71, it is masked by and-not word112.
        this.state.word142 = this.state.word115 & ~this.state.word63;
        this.state.word142 = this.state.word148 ^ this.state.word142;
        this.state.word142 = this.state.word89 & ~this.state.word142;
        this.state.word142 = this.state.word71 ^ this.state.word142;
        this.state.word142 = this.state.word142 & ~this.state.word112;
        this.state.word71 = this.state.word115 ^ this.state.word9;
        this.state.word144 = this.state.word71 ^ this.state.word144;
        this.state.word144 = this.state.word89 & this.state.word144;
        this.state.word144 = this.state.word95 ^ this.state.word144;
        this.state.word95 = this.state.word134 & ~this.state.word71;
        this.state.word95 = this.state.word9 ^ this.state.word95;
        this.state.word148 = this.state.word63 | this.state.word95;
        this.state.word95 = this.state.word63 | this.state.word95;
        this.state.word64 = this.state.word134 & ~this.state.word71;
        this.state.word64 = this.state.word115 ^ this.state.word64;
        this.state.word95 = this.state.word64 ^ this.state.word95;
        this.state.word95 = this.state.word89 & ~this.state.word95;
        this.state.word95 = this.state.word168 ^ this.state.word95;
        this.state.word95 = this.state.word95 & ~this.state.word112;
        this.state.word168 = this.state.word134 & ~this.state.word71;
        this.state.word168 = this.state.word63 | this.state.word168;
        this.state.word114 = this.state.word134 & ~this.state.word115;
        this.state.word114 = this.state.word71 ^ this.state.word114;
        this.state.word114 = this.state.word114 ^ this.state.word63;
        // word138 (word134 & ~word9) takes word115, then the chain word102, word19, word95 passes
        // the sum along to update word30; word17 is then cleared where the new word30 is 1.
        this.state.word138 = this.state.word115 ^ this.state.word138;
        this.state.word102 = this.state.word138 ^ this.state.word102;
        this.state.word19 = this.state.word102 ^ this.state.word19;
        this.state.word95 = this.state.word19 ^ this.state.word95;
        this.state.word30 = this.state.word95 ^ this.state.word30;
        this.state.word17 = this.state.word17 & ~this.state.word30;
        this.state.word95 = this.state.word89 & this.state.word138;
        this.state.word95 = this.state.word114 ^ this.state.word95;
        this.state.word142 = this.state.word95 ^ this.state.word142;
        // word40 takes the word142 chain; its entry value was read only in the word188 and word120
        // groups, and the combinations below pair the new word40 with word24 and word32.
        this.state.word40 = this.state.word142 ^ this.state.word40;
        this.state.word142 = this.state.word40 ^ this.state.word24;
        this.state.word95 = this.state.word32 | this.state.word40;
        this.state.word95 = this.state.word142 ^ this.state.word95;
        this.state.word114 = this.state.word40 & ~this.state.word24;
        this.state.word19 = this.state.word114 & ~this.state.word32;
        this.state.word102 = this.state.word114 & ~this.state.word32;
        // word114 is word40 & ~word24, so word24 | word114 gives word24 | word40; word127 likewise
        // reduces to word24 & word40 because word56 is word24 & ~word40.
        this.state.word167 = this.state.word24 | this.state.word114;
        this.state.word175 = this.state.word167 & ~this.state.word32;
        this.state.word136 = this.state.word167 & ~this.state.word32;
        this.state.word136 = this.state.word24 ^ this.state.word136;
        this.state.word60 = this.state.word114 ^ this.state.word60;
        this.state.word183 = this.state.word114 & ~this.state.word32;
        this.state.word183 = this.state.word24 ^ this.state.word183;
        this.state.word97 = this.state.word40 | this.state.word24;
        this.state.word72 = this.state.word97 ^ this.state.word72;
        this.state.word97 = this.state.word40 & ~this.state.word32;
        this.state.word56 = this.state.word24 & ~this.state.word40;
        this.state.word102 = this.state.word56 ^ this.state.word102;
        this.state.word127 = this.state.word24 & ~this.state.word56;
        this.state.word175 = this.state.word127 ^ this.state.word175;
        this.state.word81 = this.state.word32 | this.state.word127;
        this.state.word81 = this.state.word56 ^ this.state.word81;
        this.state.word185 = this.state.word56 & ~this.state.word32;
        this.state.word185 = this.state.word167 ^ this.state.word185;
        this.state.word167 = this.state.word56 ^ this.state.word32;
        this.state.word94 = this.state.word40 & ~this.state.word32;
        this.state.word94 = this.state.word40 ^ this.state.word94;
        this.state.word171 = this.state.word40 & this.state.word24;
        this.state.word171 = this.state.word171 & ~this.state.word32;
        this.state.word171 = this.state.word127 ^ this.state.word171;
        // word148 (word63 | word95) takes word138, is gated by word89, takes word168, is ORed with
        // word112 and XORed with word144, updating word12.
        this.state.word148 = this.state.word138 ^ this.state.word148;
        this.state.word148 = this.state.word89 & this.state.word148;
        this.state.word168 = this.state.word138 ^ this.state.word168;
        this.state.word148 = this.state.word168 ^ this.state.word148;
        this.state.word148 = this.state.word148 | this.state.word112;
        this.state.word148 = this.state.word144 ^ this.state.word148;
        this.state.word12 = this.state.word148 ^ this.state.word12;
        // word148 is reused for word71 ^ (word134 & word115); the word63 and word89 steps with
        // word100 and word44 update word26.
        this.state.word148 = this.state.word134 & this.state.word115;
        this.state.word148 = this.state.word71 ^ this.state.word148;
        this.state.word71 = this.state.word63 & this.state.word148;
        this.state.word71 = this.state.word138 ^ this.state.word71;
        this.state.word100 = this.state.word71 ^ this.state.word100;
        this.state.word148 = this.state.word63 & ~this.state.word148;
        this.state.word148 = this.state.word64 ^ this.state.word148;
        this.state.word148 = this.state.word89 & this.state.word148;
        this.state.word148 = this.state.word44 ^ this.state.word148;
        this.state.word148 = this.state.word112 | this.state.word148;
        this.state.word148 = this.state.word100 ^ this.state.word148;
        this.state.word26 = this.state.word148 ^ this.state.word26;
        // The new word26 is combined with the word4/word50 set and masked by word42 and word124;
        // word148 reduces to word4 & ~word26 before the word42 mask.
        this.state.word148 = this.state.word26 & this.state.word4;
        this.state.word148 = this.state.word4 ^ this.state.word148;
        this.state.word148 = this.state.word42 & ~this.state.word148;
        this.state.word100 = this.state.word26 & this.state.word180;
        this.state.word100 = this.state.word4 ^ this.state.word100;
        this.state.word44 = this.state.word42 & ~this.state.word100;
        this.state.word100 = this.state.word42 & ~this.state.word100;
        this.state.word64 = this.state.word4 ^ this.state.word26;
        this.state.word64 = this.state.word42 & ~this.state.word64;
        this.state.word71 = this.state.word26 & this.state.word139;
        this.state.word71 = this.state.word139 ^ this.state.word71;
        this.state.word138 = this.state.word42 & ~this.state.word26;
        this.state.word144 = this.state.word26 & this.state.word4;
        this.state.word144 = this.state.word186 ^ this.state.word144;
        this.state.word144 = this.state.word42 & ~this.state.word144;
        this.state.word168 = this.state.word26 & ~this.state.word180;
        this.state.word168 = this.state.word181 ^ this.state.word168;
        this.state.word138 = this.state.word168 ^ this.state.word138;
        this.state.word148 = this.state.word168 ^ this.state.word148;
        this.state.word148 = this.state.word148 & ~this.state.word124;
        this.state.word168 = this.state.word26 & ~this.state.word4;
        this.state.word168 = this.state.word181 ^ this.state.word168;
        this.state.word168 = this.state.word42 & this.state.word168;
        this.state.word127 = this.state.word26 & this.state.word181;
        this.state.word127 = this.state.word181 ^ this.state.word127;
        this.state.word174 = this.state.word26 & ~this.state.word181;
        this.state.word174 = this.state.word50 ^ this.state.word174;
        this.state.word64 = this.state.word174 ^ this.state.word64;
        this.state.word64 = this.state.word64 & ~this.state.word124;
        // word68 is word4 | word50, so word26 & ~word68 keeps lanes where word26 is 1 and both of
        // those are 0.
        this.state.word68 = this.state.word26 & ~this.state.word68;
        this.state.word68 = this.state.word68 & ~this.state.word42;
        this.state.word68 = this.state.word124 | this.state.word68;
        this.state.word68 = this.state.word138 ^ this.state.word68;
        this.state.word138 = this.state.word26 & this.state.word50;
        this.state.word138 = this.state.word186 ^ this.state.word138;
        this.state.word138 = this.state.word42 & ~this.state.word138;
        this.state.word174 = this.state.word26 & this.state.word4;
        this.state.word174 = this.state.word42 & ~this.state.word174;
        this.state.word174 = this.state.word71 ^ this.state.word174;
        this.state.word174 = this.state.word174 & ~this.state.word124;
        this.state.word177 = this.state.word26 & ~this.state.word181;
        this.state.word177 = this.state.word4 ^ this.state.word177;
        // word177 = word4 ^ (word26 & ~word181) goes into word1 (word42 & ~word180), and that sum
        // into word74, finishing the round.
        this.state.word1 = this.state.word177 ^ this.state.word1;
        this.state.word74 = this.state.word1 ^ this.state.word74;
    }
}
