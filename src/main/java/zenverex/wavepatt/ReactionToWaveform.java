package zenverex.wavepatt;

/**
 * Marks an action that reacts to the waveform it changes.
 */
public interface ReactionToWaveform {
}
