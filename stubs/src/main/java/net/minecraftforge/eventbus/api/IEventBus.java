// Stand-in for Forge 36's IEventBus: hands an event to each subscriber whose declared event type
// matches it, the generic type of RegistryEvent.Register included.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final List<Object> targets = new ArrayList<>();

	public void register(Object target) {
		targets.add(target);
	}

	public void post(Object event) throws ReflectiveOperationException {
		for (Object target : targets)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
						&& genericTypeMatches(method.getGenericParameterTypes()[0], event))
					method.invoke(target, event);
	}

	private static boolean genericTypeMatches(Type type, Object event) {
		return !(type instanceof ParameterizedType)
				|| ((ParameterizedType) type).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType();
	}
}
