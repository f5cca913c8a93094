// Stand-in for the game, which loads the mod and can't be had here
import com.dalrelor.ConfigChecker.configchecker;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class GameStart
{
    public static void main(String[] args)
    {
        new configchecker().preInit(new FMLPreInitializationEvent());
        System.out.println("The game goes on loading.");
    }
}
