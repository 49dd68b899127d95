package guidance;

public class InstructionGenerator {
}
